/*
 * Runs a reference string through every registered resolver component, or only the named ones, and
 * maps each resolver's name to the reference it produced. Resolvers that throw
 * ProductRefResolvingException get no entry. resolveUnique looks up only the unique-reference
 * resolver role. It accepts the result only when every resolver there that succeeds gives an equal
 * reference.
 */
package com.evvavo.product.resolving;

import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.UniqueProductRefException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.xwiki.component.annotation.Component;
import org.xwiki.component.manager.ComponentLookupException;
import org.xwiki.component.manager.ComponentManager;

/**
 * Resolves a serialized reference with the resolvers registered in the component manager.
 */
@Component
@Singleton
public class ProductRefResolverManager implements IProductRefResolverManagerRole {

  @Inject
  private ComponentManager componentManager;

  @Override
  public IUniqueProductRef resolveUnique(String refString) throws UniqueProductRefException {
    // The set merges equal references, so two resolvers giving URef(a) count once. If one gives
    // URef(x) and another URef(y), the size is 2 and the call fails, as it also does when none
    // succeed.
    Set<IProductRef> refs = new HashSet<>(resolve(refString, IUniqueProductRefResolverRole.class,
        null).values());
    if (refs.size() != 1) {
      throw new UniqueProductRefException("'" + refString + "' resolves to " + refs.size()
          + " different references");
    }
    return (IUniqueProductRef) refs.iterator().next();
  }

  @Override
  public Map<String, IProductRef> resolve(String refString) {
    return resolve(refString, IProductRefResolverRole.class, null);
  }

  @Override
  public Map<String, IProductRef> resolve(String refString, Set<String> resolvers) {
    return resolve(refString, IProductRefResolverRole.class, resolvers);
  }

  private Map<String, IProductRef> resolve(String refString,
      Class<? extends IProductRefResolverRole> role, Set<String> names) {
    List<IProductRefResolverRole> resolvers;
    try {
      resolvers = componentManager.getInstanceList(role);
    } catch (ComponentLookupException exc) {
      // The public methods declare no checked exception, so a lookup failure is rethrown
      // unchecked.
      throw new IllegalStateException("failed to look up the resolvers", exc);
    }
    Map<String, IProductRef> refs = new HashMap<>();
    for (IProductRefResolverRole resolver : resolvers) {
      if ((names == null) || names.contains(resolver.getName())) {
        try {
          refs.put(resolver.getName(), resolver.resolve(refString));
        } catch (ProductRefResolvingException exc) {
          // this resolver does not know the string
        }
      }
    }
    return refs;
  }

}
