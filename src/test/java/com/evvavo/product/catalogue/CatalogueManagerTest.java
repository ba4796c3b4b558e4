/*
 * Tests the catalogue manager against two catalogues registered through TestHost. One accepts
 * every reference and one accepts only unique references, and both hold an entry for URef(both).
 * The products are proxies whose equality is identity, so the assertions check exactly which
 * product came from which catalogue.
 */
package com.evvavo.product.catalogue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evvavo.product.IProduct;
import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.TestHost;
import com.evvavo.product.TestHost.Ref;
import com.evvavo.product.TestHost.URef;
import com.evvavo.product.UniqueProductRefException;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CatalogueManagerTest {

  /** Holds one product per reference; fails for the reference with the id "broken". */
  record Catalogue(String getName, Class<? extends IProductRef> supported,
      Map<IProductRef, IProduct> products) implements ICatalogueRole<IProduct> {
    @Override
    public Set<Class<? extends IProductRef>> getSupportedClasses() {
      return Set.of(supported);
    }

    @Override
    public IProduct getProduct(IUniqueProductRef productRef) {
      // Yields null for an unknown reference, which the manager's getProduct skips.
      return products.get(productRef);
    }

    @Override
    public List<IProduct> getProducts(IProductRef productRef) throws ProductRetrievalException {
      // Only the catalogue that accepts plain references ever receives Ref(broken), so this checks
      // that a catalogue's failure propagates.
      if (productRef.equals(new Ref("broken"))) {
        throw new ProductRetrievalException();
      }
      return products.containsKey(productRef) ? List.of(products.get(productRef)) : List.of();
    }
  }

  private final IProduct plain = product();
  private final IProduct shared1 = product();
  private final IProduct shared2 = product();
  private final IProduct unique = product();

  private ICatalogueManagerRole<IProduct> manager;

  private static IProduct product() {
    // Every method except equals returns null, and equals compares identity, so each product
    // equals only itself.
    return (IProduct) Proxy.newProxyInstance(IProduct.class.getClassLoader(),
        new Class<?>[] {IProduct.class},
        (p, method, args) -> method.getName().equals("equals") ? p == args[0] : null);
  }

  @BeforeEach
  void setUp() throws Exception {
    TestHost host = new TestHost();
    // This catalogue accepts any reference. The one below accepts only URef, so its Ref(a) entry
    // is never asked for.
    host.register("any", name -> new Catalogue(name, IProductRef.class,
        Map.of(new Ref("a"), plain, new URef("both"), shared1)));
    host.register("unique", name -> new Catalogue(name, URef.class,
        Map.of(new Ref("a"), plain, new URef("both"), shared2, new URef("u"), unique)));
    manager = host.cm.getInstance(ICatalogueManagerRole.class);
  }

  @Test
  void getsProductsFromEverySupportingCatalogueOrThoseNamed() throws Exception {
    assertEquals(Map.of("any", List.of(plain)), manager.getProducts(new Ref("a")));
    assertEquals(Map.of("any", List.of(shared1), "unique", List.of(shared2)),
        manager.getProducts(new URef("both")));
    // The unregistered name x is ignored, and the name filter leaves out any.
    assertEquals(Map.of("unique", List.of(shared2)),
        manager.getProducts(new URef("both"), Set.of("unique", "x")));
    assertThrows(ProductRetrievalException.class, () -> manager.getProducts(new Ref("broken")));
  }

  @Test
  void getsTheOneProductThatOnlyOneCatalogueHolds() throws Exception {
    assertSame(unique, manager.getProduct(new URef("u")));
    // URef(both) yields two products and URef(none) yields zero, and each breaks the one-product
    // rule.
    assertThrows(UniqueProductRefException.class, () -> manager.getProduct(new URef("both")));
    assertThrows(UniqueProductRefException.class, () -> manager.getProduct(new URef("none")));
  }

}
