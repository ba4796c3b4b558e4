package com.evvavo.product;

import java.util.function.Function;

import org.xwiki.component.annotation.ComponentAnnotationLoader;
import org.xwiki.component.descriptor.ComponentDescriptor;
import org.xwiki.component.descriptor.DefaultComponentDescriptor;
import org.xwiki.component.embed.EmbeddableComponentManager;

/**
 * The host of the tests: XWiki's component manager loaded from the class path, and the references
 * that the tests' backends handle.
 */
public final class TestHost {

  /** A plain reference. */
  public record Ref(String id) implements IProductRef {
    @Override
    public int compareTo(IProductRef other) {
      return toString().compareTo(other.toString());
    }
  }

  /** A unique reference. */
  public record URef(String id) implements IUniqueProductRef {
    @Override
    public int compareTo(IProductRef other) {
      return toString().compareTo(other.toString());
    }
  }

  public final EmbeddableComponentManager cm = new EmbeddableComponentManager();

  public TestHost() {
    cm.initialize(getClass().getClassLoader());
  }

  /**
   * Registers a backend under every role that XWiki's loader finds for its class, with its name as
   * the hint, as a plug-in's components.txt would.
   */
  @SuppressWarnings("unchecked")
  public void register(String name, Function<String, Object> backend) throws Exception {
    Object instance = backend.apply(name);
    for (ComponentDescriptor<?> found : new ComponentAnnotationLoader()
        .getComponentsDescriptors(instance.getClass())) {
      DefaultComponentDescriptor<Object> descriptor =
          new DefaultComponentDescriptor<>((ComponentDescriptor<Object>) found);
      descriptor.setRoleHint(name);
      cm.registerComponent(descriptor, instance);
    }
  }

}
