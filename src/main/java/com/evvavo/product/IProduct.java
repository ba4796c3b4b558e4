package com.evvavo.product;

import java.util.List;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Product representation in backends independent way
 */
@ComponentRole
public interface IProduct {

  /**
   * References under which this product can be found; matching them relies on equals(), hashCode()
   * and compareTo() of each implementation.
   */
  List<IProductRef> getProductRefs();

  /**
   * Subtype references, each pointing to exactly one representation of this product.
   */
  List<IUniqueProductRef> getUniqueProductRefs();

  /**
   * @return the main title of this product
   */
  String getTitle();

  /**
   * @return the subtitle or info line containing data like the Product number of this product
   */
  String getSubTitle();

  /**
   * @return the producer name of this product
   */
  String getProducerName();

  /**
   * @return a short description of this product
   */
  String getDescription();

  /**
   * @return an additional longer description of this product
   */
  String getAdditonalDescription();

  /**
   * @return the price of this products
   */
  double getPrice();

  /**
   * @return the VAT code
   */
  int getVATCode();

  /**
   * @return the VAT value
   */
  float getVATValue();

  /**
   * @return the VAT value in the format 7.7%
   */
  String getVATDisplay();

}
