/*
 * Looks up every catalogue component on each call and keeps those whose supported classes accept
 * the reference and, when names are given, whose name is listed. getProduct requires exactly one
 * of them to return a product. getProducts gathers each catalogue's list under its name. A failed
 * lookup surfaces as ProductRetrievalException.
 */
package com.evvavo.product.catalogue;

import com.evvavo.product.IProduct;
import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.UniqueProductRefException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.xwiki.component.annotation.Component;
import org.xwiki.component.manager.ComponentLookupException;
import org.xwiki.component.manager.ComponentManager;

/**
 * Retrieves products from the catalogues registered in the component manager.
 */
@Component
@Singleton
public class CatalogueManager implements ICatalogueManagerRole<IProduct> {

  @Inject
  private ComponentManager componentManager;

  @Override
  public IProduct getProduct(IUniqueProductRef productRef) throws UniqueProductRefException,
      ProductRetrievalException {
    // Catalogues that return null do not count. With two supporting catalogues where only one
    // holds the reference, the list has one entry and that product is returned.
    List<IProduct> products = new ArrayList<>();
    for (ICatalogueRole<IProduct> catalogue : getCatalogues(productRef, null)) {
      IProduct product = catalogue.getProduct(productRef);
      if (product != null) {
        products.add(product);
      }
    }
    // Zero hits and two or more hits both fail, so a reference held by two catalogues is rejected
    // just like an unknown one.
    if (products.size() != 1) {
      throw new UniqueProductRefException(productRef + " points to " + products.size()
          + " products");
    }
    return products.get(0);
  }

  @Override
  public Map<String, List<IProduct>> getProducts(IProductRef productRef)
      throws ProductRetrievalException {
    return getProducts(productRef, null);
  }

  @Override
  public Map<String, List<IProduct>> getProducts(IProductRef productRef, Set<String> catalogues)
      throws ProductRetrievalException {
    // A second catalogue with the same name replaces the first one's entry. An exception from any
    // catalogue aborts the whole call, so no partial map is returned.
    Map<String, List<IProduct>> ret = new HashMap<>();
    for (ICatalogueRole<IProduct> catalogue : getCatalogues(productRef, catalogues)) {
      ret.put(catalogue.getName(), catalogue.getProducts(productRef));
    }
    return ret;
  }

  private List<ICatalogueRole<IProduct>> getCatalogues(IProductRef productRef, Set<String> names)
      throws ProductRetrievalException {
    List<ICatalogueRole<IProduct>> all;
    try {
      all = componentManager.getInstanceList(ICatalogueRole.class);
    } catch (ComponentLookupException exc) {
      throw new ProductRetrievalException("failed to look up the catalogues", exc);
    }
    // Null names means no name filter, and listed names that match no catalogue are ignored.
    return all.stream().filter(c -> ((names == null) || names.contains(c.getName()))
        && c.getSupportedClasses().stream().anyMatch(s -> s.isInstance(productRef))).toList();
  }

}
