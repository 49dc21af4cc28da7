/*
 * Creates ApsUtils objects for Dagger from an ad unit log and an ad unit, each taken from its own
 * provider whenever get runs.
 */
package ai.brireno.medialabads2.util;

import ai.brireno.medialabads2.data.AdUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApsUtils_Factory implements Factory<ApsUtils> {
  public final Provider<BrireNoAdUnitLog> logProvider;

  public final Provider<AdUnit> unitProvider;

  public ApsUtils_Factory(Provider<BrireNoAdUnitLog> logProvider,
      Provider<AdUnit> unitProvider) {
    this.logProvider = logProvider;
    this.unitProvider = unitProvider;
  }

  @Override
  public ApsUtils get() {
    // The log is fetched before the unit, and newInstance passes them in the same order the
    // ApsUtils constructor takes.
    return newInstance(logProvider.get(), unitProvider.get());
  }

  public static ApsUtils_Factory create(Provider<BrireNoAdUnitLog> logProvider,
      Provider<AdUnit> unitProvider) {
    return new ApsUtils_Factory(logProvider, unitProvider);
  }

  public static ApsUtils newInstance(BrireNoAdUnitLog log, AdUnit unit) {
    return new ApsUtils(log, unit);
  }
}
