package com.evvavo.product.catalogue;

import com.evvavo.product.IManagee;
import com.evvavo.product.IProduct;
import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;

import java.util.List;

import org.xwiki.component.annotation.ComponentRole;

/**
 * Component implementation for retrieving instances of products from a catalogue
 */
@ComponentRole
public interface ICatalogueRole<T extends IProduct> extends IManagee<IProductRef> {

  /**
   * @return the name of this catalogue, which can be used as a key
   */
  @Override
  public String getName();

  /**
   * Retrieves an instance of a product out of the catalogue via a unique reference
   */
  public T getProduct(IUniqueProductRef productRef) throws ProductRetrievalException;

  /**
   * Retrieves all instances of a product matching the reference out of the catalogue
   */
  public List<T> getProducts(IProductRef productRef) throws ProductRetrievalException;
}
