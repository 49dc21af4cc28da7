/*
 * Supplies GlobalEventContainer instances to Dagger through a stateless factory whose single
 * shared instance is held in a nested holder class.
 */
package ai.brireno.medialabads2.util;

import dagger.internal.Factory;

public final class GlobalEventContainer_Factory implements Factory<GlobalEventContainer> {
  @Override
  public GlobalEventContainer get() {
    return newInstance();
  }

  public static GlobalEventContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventContainer newInstance() {
    return new GlobalEventContainer();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM creates this once, on first access to InstanceHolder, for example through create.
     */
    public static final GlobalEventContainer_Factory INSTANCE = new GlobalEventContainer_Factory();
  }
}
