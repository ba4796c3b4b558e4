/*
 * Defines a checked exception whose four constructors pass an optional message and cause straight
 * to Exception, so callers must catch or declare it.
 */
package com.evvavo.product.catalogue;

/**
 * Occurs when products cannot be retrieved from a catalogue.
 */
public class ProductRetrievalException extends Exception {

  /**
   * Fixed serialization version, kept across compatible changes.
   */
  private static final long serialVersionUID = 1L;

  public ProductRetrievalException() {
    super();
  }

  public ProductRetrievalException(String msg) {
    super(msg);
  }

  public ProductRetrievalException(Throwable cause) {
    super(cause);
  }

  public ProductRetrievalException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
