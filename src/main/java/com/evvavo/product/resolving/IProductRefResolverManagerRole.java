package com.evvavo.product.resolving;

import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.UniqueProductRefException;

import java.util.Map;
import java.util.Set;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Resolves a serialized product reference into an actual reference instance that refers to a product
 * in a catalogue.
 */
@ComponentRole
public interface IProductRefResolverManagerRole {

  /**
   * @param refString
   *          the serialized reference
   * @return an unique reference
   * @throws UniqueProductRefException
   *           if serialized references resolve to different products
   */
  public IUniqueProductRef resolveUnique(String refString) throws UniqueProductRefException;

  /**
   * @param refString
   *          a serializes reference
   * @return a collection of references from different providers where the key is the provider name
   */
  public Map<String, IProductRef> resolve(String refString);

  /**
   * @param refString
   *          a serializes reference
   * @param resolvers
   *          a set of provider names
   * @return a collection of references from the provider selections where the key is the provider
   *         name
   */
  public Map<String, IProductRef> resolve(String refString, Set<String> resolvers);

}
