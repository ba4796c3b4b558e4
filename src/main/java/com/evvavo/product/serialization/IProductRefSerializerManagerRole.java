package com.evvavo.product.serialization;

import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.UniqueProductRefException;

import java.util.Map;
import java.util.Set;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Role for a component which serializes a product reference using
 * multiple <code>IProductRefSerializerRole</code> component instances.
 *
 */
@ComponentRole
public interface IProductRefSerializerManagerRole {

  /**
   * Serialize the reference with any available serializer
   * and return the first result.
   *
   * @param productRef the reference to serialize
   * @return the first serialized result
   * @throws UniqueProductRefException
   *           if the reference could not be converted into an unique reference
   */
  public String serialize(IUniqueProductRef productRef) throws UniqueProductRefException;

  /**
   * Serialize the reference with all available serializer.
   *
   * @param productRef the reference to serialize
   * @return a properties set where the serializer name is the key and the serialized
   *         reference is the value. All references are guaranteed to be unique.
   */
  public Map<String, String> serialize(IProductRef productRef);

  /**
   * Same as serialize(IProductRef) just with a parameter to define a subset of serializers
   * by their name.
   *
   * @param productRef
   *          the reference to serialize
   * @param serializers
   *          subset of serializers listed by their name
   * @return properties set where the serializer name is the key and the serialized
   *          representation is the value. Does not contain unresolved references
   */
  public Map<String, String> serialize(IProductRef productRef, Set<String> serializers);

}
