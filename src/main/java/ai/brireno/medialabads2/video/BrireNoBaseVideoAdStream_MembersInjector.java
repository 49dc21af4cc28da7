/*
 * Injects four collaborators into a BrireNoBaseVideoAdStream that is already built: an ad unit
 * config manager, a video ad controller, an activity registry and a logger. injectMembers reads
 * each provider once per call and passes the value to a matching static setter that writes the
 * stream's field. Those static setters can also be called on their own to replace a single field
 * without touching the other three.
 */
package ai.brireno.medialabads2.video;

import ai.brireno.medialabads2.AdActivityRegistry;
import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.di.SdkVideoScope;
import ai.brireno.medialabads2.util.MLLogger;
import ai.brireno.medialabads2.video.internal.VideoAdController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrireNoBaseVideoAdStream_MembersInjector implements MembersInjector<BrireNoBaseVideoAdStream> {
  public final Provider<AdUnitConfigManager> adUnitConfigManagerProvider;

  public final Provider<VideoAdController> controllerProvider;

  public final Provider<AdActivityRegistry> adActivityRegistryProvider;

  public final Provider<MLLogger> loggerProvider;

  public BrireNoBaseVideoAdStream_MembersInjector(
      Provider<AdUnitConfigManager> adUnitConfigManagerProvider,
      Provider<VideoAdController> controllerProvider,
      Provider<AdActivityRegistry> adActivityRegistryProvider, Provider<MLLogger> loggerProvider) {
    this.adUnitConfigManagerProvider = adUnitConfigManagerProvider;
    this.controllerProvider = controllerProvider;
    this.adActivityRegistryProvider = adActivityRegistryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, and the injector keeps the given providers
   * for its whole lifetime.
   */
  public static MembersInjector<BrireNoBaseVideoAdStream> create(
      Provider<AdUnitConfigManager> adUnitConfigManagerProvider,
      Provider<VideoAdController> controllerProvider,
      Provider<AdActivityRegistry> adActivityRegistryProvider, Provider<MLLogger> loggerProvider) {
    return new BrireNoBaseVideoAdStream_MembersInjector(adUnitConfigManagerProvider, controllerProvider, adActivityRegistryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BrireNoBaseVideoAdStream instance) {
    // Fields are filled in a fixed order, config manager first and logger last. If a provider
    // throws, the fields before it stay assigned and the ones after it stay unset.
    injectAdUnitConfigManager(instance, adUnitConfigManagerProvider.get());
    injectController(instance, controllerProvider.get());
    injectAdActivityRegistry(instance, adActivityRegistryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAdUnitConfigManager(BrireNoBaseVideoAdStream instance,
      AdUnitConfigManager adUnitConfigManager) {
    instance.adUnitConfigManager = adUnitConfigManager;
  }

  public static void injectController(BrireNoBaseVideoAdStream instance,
      VideoAdController controller) {
    instance.controller = controller;
  }

  public static void injectAdActivityRegistry(BrireNoBaseVideoAdStream instance,
      AdActivityRegistry adActivityRegistry) {
    instance.adActivityRegistry = adActivityRegistry;
  }

  /**
   * The SdkVideoScope annotation is on this setter alone, and the other three setters carry none.
   */
  @SdkVideoScope
  public static void injectLogger(BrireNoBaseVideoAdStream instance, MLLogger logger) {
    instance.logger = logger;
  }
}
