/*
 * Tests the resolver manager with one plain resolver and two unique ones, all of which fail on the
 * empty string. The second unique resolver turns x into y, so the unique resolvers disagree only
 * for x.
 */
package com.evvavo.product.resolving;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.TestHost;
import com.evvavo.product.TestHost.Ref;
import com.evvavo.product.TestHost.URef;
import com.evvavo.product.UniqueProductRefException;

import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProductRefResolverManagerTest {

  record Plain(String getName) implements IProductRefResolverRole {
    @Override
    public IProductRef resolve(String refString) throws ProductRefResolvingException {
      if (refString.isEmpty()) {
        throw new ProductRefResolvingException();
      }
      return new Ref(refString);
    }
  }

  /**
   * id shapes the id of the returned URef, letting two instances disagree on chosen inputs.
   */
  record Unique(String getName, UnaryOperator<String> id) implements IUniqueProductRefResolverRole {
    @Override
    public IUniqueProductRef resolve(String refString) throws ProductRefResolvingException {
      if (refString.isEmpty()) {
        throw new ProductRefResolvingException();
      }
      return new URef(id.apply(refString));
    }
  }

  private IProductRefResolverManagerRole manager;

  @BeforeEach
  void setUp() throws Exception {
    TestHost host = new TestHost();
    host.register("plain", Plain::new);
    host.register("u1", name -> new Unique(name, s -> s));
    host.register("u2", name -> new Unique(name, s -> s.equals("x") ? "y" : s));
    manager = host.cm.getInstance(IProductRefResolverManagerRole.class);
  }

  @Test
  void resolvesWithEveryResolverOrThoseNamed() {
    // The unique resolvers appear in the plain lookup too, because TestHost registers each backend
    // under every role its class has.
    assertEquals(Map.of("plain", new Ref("a"), "u1", new URef("a"), "u2", new URef("a")),
        manager.resolve("a"));
    assertEquals(Map.of("u1", new URef("a")), manager.resolve("a", Set.of("u1", "none")));
    // Every resolver throws on the empty string, so none contributes an entry.
    assertEquals(Map.of(), manager.resolve(""));
  }

  @Test
  void resolvesUniqueOnlyWhenTheUniqueResolversAgree() throws Exception {
    // u1 and u2 both give URef(a), which the manager's set counts once.
    assertEquals(new URef("a"), manager.resolveUnique("a"));
    // For x the unique resolvers give URef(x) and URef(y), two distinct references. For the empty
    // string they give none.
    assertThrows(UniqueProductRefException.class, () -> manager.resolveUnique("x"));
    assertThrows(UniqueProductRefException.class, () -> manager.resolveUnique(""));
  }

}
