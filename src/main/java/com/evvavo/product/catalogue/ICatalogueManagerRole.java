package com.evvavo.product.catalogue;

import com.evvavo.product.IProduct;
import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.UniqueProductRefException;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xwiki.component.annotation.ComponentRole;

/**
 * A role for the component for managing references to product instances.
 */
@ComponentRole
public interface ICatalogueManagerRole<T extends IProduct> {

  /**
   * Get the instance of the product represented by a product reference
   */
  public T getProduct(IUniqueProductRef productRef) throws UniqueProductRefException,
      ProductRetrievalException;

  /**
   * Get a set of instances of the product represented by a product reference from all available
   * catalogues.
   *
   * @param productRef
   *          the product reference
   * @return all instances matched by the product reference for every catalogue
   */
  public Map<String, List<T>> getProducts(IProductRef productRef) throws ProductRetrievalException;

  /**
   * Get a set of instances of the product represented by a product reference from all available
   * catalogues.
   *
   * @param productRef
   *          the product reference
   * @param catalogues
   *          a set of catalogue names to retrieve products from
   * @return all instances matched by the product reference for every catalogue in the given set
   */
  public Map<String, List<T>> getProducts(IProductRef productRef, Set<String> catalogues)
      throws ProductRetrievalException;

}
