package com.evvavo.product;

/**
 * Occurs when a reference does not lead to exactly one unique reference or product.
 */
public class UniqueProductRefException extends Exception {

  /**
   * Fixed serialization version; change it only when the serialized form of this exception
   * changes.
   */
  private static final long serialVersionUID = 1L;

  public UniqueProductRefException() {
    super();
  }

  public UniqueProductRefException(String msg) {
    super(msg);
  }

  public UniqueProductRefException(Throwable cause) {
    super(cause);
  }

  public UniqueProductRefException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
