package com.evvavo.product;

import java.util.Set;

/**
 * A component with a name which can manage a set of classes
 *
 * @param <K>
 *          An identifier for objects the implementing subclass is able to serialize
 */
public interface IManagee<K> {

  /**
   * @return the name under which this object is registered
   */
  String getName();

  /**
   * @return the classes supported by this object
   */
  Set<Class<? extends K>> getSupportedClasses();

}
