package com.evvavo.product.resolving;

import com.evvavo.product.IProductRef;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Optional component implementation which resolves a serialized product reference into an actual
 * reference implementation. Multiple implementation can be registered under under different provider
 * names in order to provide support for different backends.
 */
@ComponentRole
public interface IProductRefResolverRole {

  /**
   * @return the name of the product provider, which can be used as a key.
   */
  public String getName();

  /**
   * Resolve the serialized reference.
   *
   * @param refString
   *          the serialized reference
   * @return the actual reference. Most likely a in the provider implemented specialized version of
   *         <code>IProductRef</code>.<br>
   *         <b>WARNING:</b> It is very important for this method to always return <br>
   *         instances of the same class! Otherwise functionality which relies on the<br>
   *         result of a <code>equals() call</code> of a reference may not work correctly!<br>
   *         See {@link IProductRef} for more details.
   * @throws ProductRefResolvingException
   *           if the serialized reference is not known
   */
  public IProductRef resolve(String refString) throws ProductRefResolvingException;

}
