/*
 * The builder needs an SdkModule, and build fails without one. initialize assigns one provider per
 * dependency. Calling inject fetches Datametrical, which builds the whole chain on first use:
 * worker handler, API over the OkHttp client, heartbeat and uid preferences. Those DoubleCheck
 * providers cache their first result for this component. Context, process lifecycle, logger,
 * clocks and shared preferences are not cached here, so they are requested from the module again
 * at each use.
 */
package ai.brireno.medialabanalytics.di;

import ai.brireno.medialabanalytics.AnalyticsApi;
import ai.brireno.medialabanalytics.BrireNoAnalytics;
import ai.brireno.medialabanalytics.Datametrical;
import ai.brireno.medialabanalytics.Heartbeat;
import ai.brireno.medialabanalytics.Heartbeat_Factory;
import ai.brireno.medialabanalytics.UidPreferences;

import android.content.Context;
import android.os.Handler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The analytics SDK's object graph: singletons are built once, on first use, per component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerSdkComponent {
  private DaggerSdkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SdkModule sdkModule;

    private Builder() {
    }

    public Builder sdkModule(SdkModule sdkModule) {
      // A null module throws NullPointerException at this point rather than later.
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    public SdkComponent build() {
      // If sdkModule was never set, this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(sdkModule, SdkModule.class);
      return new SdkComponentImpl(sdkModule);
    }
  }

  private static final class SdkComponentImpl implements SdkComponent {
    private final SdkModule sdkModule;

    private Provider<Context> contextProvider;

    private Provider<Handler> workerHandlerProvider;

    private Provider<Handler> mainHandlerProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<AnalyticsApi> analyticsApiProvider;

    private Provider<Heartbeat> heartbeatProvider;

    private Provider<UidPreferences> uidPreferencesProvider;

    private Provider<Datametrical> datametricalProvider;

    private SdkComponentImpl(SdkModule sdkModuleParam) {
      this.sdkModule = sdkModuleParam;
      initialize(sdkModuleParam);
    }

    private void initialize(final SdkModule sdkModuleParam) {
      // Context is not wrapped in DoubleCheck, so each get calls the module again. A null result
      // throws NullPointerException.
      this.contextProvider = () -> Preconditions.checkNotNullFromProvides(sdkModuleParam.provideContext$media_lab_ads_release());
      // DoubleCheck builds the value once under double-checked locking and returns that same
      // Handler afterwards.
      this.workerHandlerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(sdkModuleParam.provideWorkerHandler$media_lab_ads_release()));
      this.mainHandlerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(sdkModuleParam.provideMainHandler$media_lab_ads_release()));
      // The lambda reads contextProvider only when the client is first built. The logger comes
      // straight from the module at that time.
      this.okHttpClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(sdkModuleParam.provideOkHttpClient$media_lab_ads_release(contextProvider.get(), sdkModuleParam.provideLogger$media_lab_ads_release())));
      this.analyticsApiProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(sdkModuleParam.provideAnalyticsApi$media_lab_ads_release(okHttpClientProvider.get())));
      // Heartbeat_Factory receives the provider objects themselves, not lambdas that read the
      // fields. mainHandlerProvider, analyticsApiProvider and contextProvider must therefore be
      // assigned above this line, or it would capture nulls.
      this.heartbeatProvider = DoubleCheck.provider(Heartbeat_Factory.create(mainHandlerProvider, () -> sdkModuleParam.provideProcessLifecycle$media_lab_ads_release(), analyticsApiProvider, () -> sdkModuleParam.provideElapsedTimeClock$media_lab_ads_release(), () -> sdkModuleParam.provideCurrentTime$media_lab_ads_release(), () -> sdkModuleParam.provideLogger$media_lab_ads_release(), contextProvider));
      // The module's SharedPreferences are requested only once, inside the cached UidPreferences.
      this.uidPreferencesProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(sdkModuleParam.providesUidPreferences$media_lab_ads_release(sdkModuleParam.provideSharedPreferences$media_lab_ads_release())));
      // Building Datametrical forces the worker handler, the API, the heartbeat and the uid
      // preferences. Lifecycle and logger are requested fresh from the module.
      this.datametricalProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(sdkModuleParam.provideDatametrical$media_lab_ads_release(contextProvider.get(), workerHandlerProvider.get(), analyticsApiProvider.get(), heartbeatProvider.get(), sdkModuleParam.provideProcessLifecycle$media_lab_ads_release(), sdkModuleParam.provideLogger$media_lab_ads_release(), uidPreferencesProvider.get())));
    }

    @Override
    public void inject(BrireNoAnalytics brireNoAnalytics) {
      // Each injected BrireNoAnalytics receives the same cached Datametrical of this component.
      brireNoAnalytics.datametrical = datametricalProvider.get();
    }
  }
}
