/*
 * Checked exception that IProductRefResolverRole.resolve declares for serialized references it
 * does not know; each constructor passes its message and cause unchanged to Exception.
 */
package com.evvavo.product.resolving;

/**
 * Occurs when a reference cannot be resolved.
 */
public class ProductRefResolvingException extends Exception {

  /**
   * Fixed version for Java serialization, since Exception is Serializable.
   */
  private static final long serialVersionUID = 1L;

  public ProductRefResolvingException() {
    super();
  }

  public ProductRefResolvingException(String msg) {
    super(msg);
  }

  public ProductRefResolvingException(Throwable cause) {
    super(cause);
  }

  public ProductRefResolvingException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
