/*
 * Tests the serializer manager with one serializer that accepts every reference and one that
 * accepts only URef. Both output their name joined to the reference's string. Both return null
 * when that string contains none.
 */
package com.evvavo.product.serialization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evvavo.product.IProductRef;
import com.evvavo.product.TestHost;
import com.evvavo.product.TestHost.Ref;
import com.evvavo.product.TestHost.URef;
import com.evvavo.product.UniqueProductRefException;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProductRefSerializerManagerTest {

  /** Serializes any reference of the supported class but those with the id "none". */
  record Serializer(String getName, Class<? extends IProductRef> supported)
      implements IProductRefSerializerRole {
    @Override
    public Set<Class<? extends IProductRef>> getSupportedClasses() {
      return Set.of(supported);
    }

    @Override
    public String serialize(IProductRef productRef) {
      // Returning null exercises the manager's rule that null output yields no map entry.
      return productRef.toString().contains("none") ? null : getName + ":" + productRef;
    }
  }

  private IProductRefSerializerManagerRole manager;

  @BeforeEach
  void setUp() throws Exception {
    TestHost host = new TestHost();
    host.register("any", name -> new Serializer(name, IProductRef.class));
    host.register("unique", name -> new Serializer(name, URef.class));
    manager = host.cm.getInstance(IProductRefSerializerManagerRole.class);
  }

  @Test
  void serializesWithEverySupportingSerializerOrThoseNamed() {
    URef ref = new URef("a");
    // The cast selects the map-returning overload, since a URef also matches the unique one.
    assertEquals(Map.of("any", "any:" + ref, "unique", "unique:" + ref),
        manager.serialize((IProductRef) ref));
    assertEquals(Map.of("unique", "unique:" + ref), manager.serialize(ref, Set.of("unique", "x")));
    // A plain Ref is not a URef, so only any accepts it.
    assertEquals(Map.of("any", "any:" + new Ref("a")), manager.serialize(new Ref("a")));
    assertEquals(Map.of(), manager.serialize(new Ref("none")));
  }

  @Test
  void serializesUniqueWithAnySerializerThatTakesIt() throws Exception {
    URef ref = new URef("a");
    // Either result passes, because the manager takes whichever value its map yields first.
    assertTrue(Set.of("any:" + ref, "unique:" + ref).contains(manager.serialize(ref)));
    // Both serializers return null, leaving no value to pick.
    assertThrows(UniqueProductRefException.class, () -> manager.serialize(new URef("none")));
  }

}
