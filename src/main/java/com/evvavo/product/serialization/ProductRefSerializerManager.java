/*
 * Serializes a reference with every registered serializer component whose supported classes accept
 * it, optionally only the named ones. Each serializer's name maps to its non-null output. The
 * unique variant returns just one of these strings.
 */
package com.evvavo.product.serialization;

import com.evvavo.product.IProductRef;
import com.evvavo.product.IUniqueProductRef;
import com.evvavo.product.UniqueProductRefException;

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
 * Serializes a reference with the serializers registered in the component manager.
 */
@Component
@Singleton
public class ProductRefSerializerManager implements IProductRefSerializerManagerRole {

  @Inject
  private ComponentManager componentManager;

  @Override
  public String serialize(IUniqueProductRef productRef) throws UniqueProductRefException {
    // The cast selects the map-returning overload instead of recursing. The HashMap does not fix
    // which value comes first. An empty map, because no serializer accepts the reference or all
    // return null, becomes a UniqueProductRefException.
    return serialize((IProductRef) productRef).values().stream().findFirst().orElseThrow(
        () -> new UniqueProductRefException("no serializer for " + productRef));
  }

  @Override
  public Map<String, String> serialize(IProductRef productRef) {
    return serialize(productRef, null);
  }

  @Override
  public Map<String, String> serialize(IProductRef productRef, Set<String> serializers) {
    List<IProductRefSerializerRole> all;
    try {
      all = componentManager.getInstanceList(IProductRefSerializerRole.class);
    } catch (ComponentLookupException exc) {
      // The map-returning methods declare no checked exception, so a lookup failure is rethrown
      // unchecked.
      throw new IllegalStateException("failed to look up the serializers", exc);
    }
    Map<String, String> ret = new HashMap<>();
    for (IProductRefSerializerRole serializer : all) {
      if (((serializers == null) || serializers.contains(serializer.getName()))
          && serializer.getSupportedClasses().stream().anyMatch(c -> c.isInstance(productRef))) {
        String serialized = serializer.serialize(productRef);
        if (serialized != null) {
          ret.put(serializer.getName(), serialized);
        }
      }
    }
    return ret;
  }

}
