/*
 * Builds Heartbeat objects for Dagger from seven dependencies: a Handler, a Lifecycle, the
 * analytics API, an elapsed-time clock, a current-time source, a logger and a Context. The factory
 * holds only providers. Each get call resolves all seven and passes them to the Heartbeat
 * constructor through newInstance, which keeps the constructor's parameter order.
 */
package ai.brireno.medialabanalytics;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Heartbeat_Factory implements Factory<Heartbeat> {
  public final Provider<Handler> handlerProvider;

  public final Provider<Lifecycle> lifecycleProvider;

  public final Provider<AnalyticsApi> apiProvider;

  /**
   * Two separate time sources are injected, an elapsed-time clock and a current-time source,
   * because the Heartbeat constructor takes both.
   */
  public final Provider<ElapsedTimeClock> clockProvider;

  public final Provider<CurrentTime> timeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<Context> contextProvider;

  public Heartbeat_Factory(Provider<Handler> handlerProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<AnalyticsApi> apiProvider,
      Provider<ElapsedTimeClock> clockProvider, Provider<CurrentTime> timeProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    this.handlerProvider = handlerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
    this.timeProvider = timeProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Heartbeat get() {
    // Providers are read in constructor order. Whether two calls give Heartbeats that share a
    // Handler or Lifecycle depends on how those providers are scoped.
    return newInstance(handlerProvider.get(), lifecycleProvider.get(), apiProvider.get(), clockProvider.get(), timeProvider.get(), loggerProvider.get(), contextProvider.get());
  }

  public static Heartbeat_Factory create(Provider<Handler> handlerProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<AnalyticsApi> apiProvider,
      Provider<ElapsedTimeClock> clockProvider, Provider<CurrentTime> timeProvider,
      Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
    return new Heartbeat_Factory(handlerProvider, lifecycleProvider, apiProvider, clockProvider, timeProvider, loggerProvider, contextProvider);
  }

  public static Heartbeat newInstance(Handler handler, Lifecycle lifecycle, AnalyticsApi api,
      ElapsedTimeClock clock, CurrentTime time, Logger logger, Context context) {
    return new Heartbeat(handler, lifecycle, api, clock, time, logger, context);
  }
}
