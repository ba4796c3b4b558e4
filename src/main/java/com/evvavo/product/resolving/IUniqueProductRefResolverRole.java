package com.evvavo.product.resolving;

import com.evvavo.product.IUniqueProductRef;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Resolves a serialized product reference into an actual reference instance that uniquely refers to
 * a product in a catalogue.
 */
@ComponentRole
public interface IUniqueProductRefResolverRole extends IProductRefResolverRole {

  /**
   * Resolve the serialized reference.
   *
   * @param refString
   *          the serialized reference
   * @return the actual reference. Most likely a in the provider implemented specialized version of
   *         <code>IUniqueProductRef</code>.<br>
   *         <b>WARNING:</b> It is very important for this method to always return <br>
   *         instances of the same class! Otherwise functionality which relies on the<br>
   *         result of a <code>equals() call</code> of a reference may not work correctly!<br>
   *         See {@link IProductRef} for more details.
   * @throws ProductRefResolvingException
   *           if the serialized reference is not known
   */
  @Override
  public IUniqueProductRef resolve(String refString) throws ProductRefResolvingException;
}
