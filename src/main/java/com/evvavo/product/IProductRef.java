package com.evvavo.product;

import java.io.Serializable;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Generic reference to a product.<br>
 * <b>WARNING:</b> When overloading this interface in order to create a more specialized version you
 * should naturally override the <code>hashCode()</code>, <code>equals()</code>
 * and <code>compareTo()</code> methods since they are used by some classes to determine if a
 * reference does resolve to the same product. If you should not override the default methods then
 * at least document carefully their behavior.
 */
@ComponentRole
public interface IProductRef extends Serializable, Cloneable, Comparable<IProductRef> {

}
