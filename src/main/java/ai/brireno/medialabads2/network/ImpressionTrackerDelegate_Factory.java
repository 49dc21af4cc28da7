package ai.brireno.medialabads2.network;

import dagger.internal.Factory;

/**
 * Creates a new ImpressionTrackerDelegate on each get(); its members are injected by the component afterwards.
 */
public final class ImpressionTrackerDelegate_Factory implements Factory<ImpressionTrackerDelegate> {
  @Override
  public ImpressionTrackerDelegate get() {
    return newInstance();
  }

  public static ImpressionTrackerDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpressionTrackerDelegate newInstance() {
    return new ImpressionTrackerDelegate();
  }

  private static final class InstanceHolder {
    private static final ImpressionTrackerDelegate_Factory INSTANCE = new ImpressionTrackerDelegate_Factory();
  }
}
