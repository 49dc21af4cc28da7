/*
 * Supplies MetaInitializeHelper instances to Dagger through a stateless factory whose one shared
 * instance sits in a nested holder class and is handed out by create.
 */
package ai.brireno.medialabads2.thirdparty;

import dagger.internal.Factory;

public final class MetaInitializeHelper_Factory implements Factory<MetaInitializeHelper> {
  @Override
  public MetaInitializeHelper get() {
    // Each call builds a new helper, and the factory caches none.
    return newInstance();
  }

  public static MetaInitializeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetaInitializeHelper newInstance() {
    return new MetaInitializeHelper();
  }

  public abstract static class InstanceHolder {
    public static final MetaInitializeHelper_Factory INSTANCE = new MetaInitializeHelper_Factory();
  }
}
