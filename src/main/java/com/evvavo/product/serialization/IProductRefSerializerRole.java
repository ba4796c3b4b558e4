package com.evvavo.product.serialization;

import com.evvavo.product.IManagee;
import com.evvavo.product.IProductRef;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Optional component implementation which serializes a product reference into a string
 * representation. Multiple implementation can be registered under under different provider names in
 * order to provide support for different backends.
 */
@ComponentRole
public interface IProductRefSerializerRole extends IManagee<IProductRef> {

  /**
   * @return the name of the component, which can be used as a key.
   */
  @Override
  public String getName();

  /**
   * Serialize the reference
   * 
   * @param productRef
   *          the reference to serialize
   * @return the serialized version or null if not supported
   */
  public String serialize(IProductRef productRef);

}
