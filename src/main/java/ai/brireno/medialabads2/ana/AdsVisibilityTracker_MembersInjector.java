/*
 * Fills the logger and Handler fields of an already constructed AdsVisibilityTracker through
 * Dagger's MembersInjector contract. The constructor or create keeps one provider per field, and
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 */
package ai.brireno.medialabads2.ana;

import ai.brireno.medialabads2.util.BrireNoAdUnitLog;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AdsVisibilityTracker_MembersInjector implements MembersInjector<AdsVisibilityTracker> {
  public final Provider<BrireNoAdUnitLog> loggerProvider;

  public final Provider<Handler> handlerProvider;

  public AdsVisibilityTracker_MembersInjector(Provider<BrireNoAdUnitLog> loggerProvider,
      Provider<Handler> handlerProvider) {
    this.loggerProvider = loggerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<AdsVisibilityTracker> create(
      Provider<BrireNoAdUnitLog> loggerProvider, Provider<Handler> handlerProvider) {
    return new AdsVisibilityTracker_MembersInjector(loggerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(AdsVisibilityTracker instance) {
    // The logger is fetched and stored before the handler is fetched, so if handlerProvider.get()
    // throws, the instance keeps its new logger and its handler stays unchanged.
    injectLogger(instance, loggerProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectLogger(AdsVisibilityTracker instance, BrireNoAdUnitLog logger) {
    instance.logger = logger;
  }

  /**
   * The main_handler qualifier marks which Handler binding feeds this setter; the method body does
   * not read the annotation and only assigns.
   */
  @Named("main_handler")
  public static void injectHandler(AdsVisibilityTracker instance, Handler handler) {
    instance.handler = handler;
  }
}
