package ai.brireno.medialabads2.analytics;

import dagger.internal.Factory;

/**
 * Creates a new AdUnitAnalyticsDelegate on each get(); its members are injected by the component afterwards.
 */
public final class AdUnitAnalyticsDelegate_Factory implements Factory<AdUnitAnalyticsDelegate> {
  @Override
  public AdUnitAnalyticsDelegate get() {
    return newInstance();
  }

  public static AdUnitAnalyticsDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdUnitAnalyticsDelegate newInstance() {
    return new AdUnitAnalyticsDelegate();
  }

  private static final class InstanceHolder {
    private static final AdUnitAnalyticsDelegate_Factory INSTANCE = new AdUnitAnalyticsDelegate_Factory();
  }
}
