/*
 * Builds an IntegrityManager from a Context obtained from its provider. get() resolves the
 * Context, then passes it with the stored module to the static method, which calls the module and
 * checks the result for null. Any Context the provider returns is the one used, since nothing is
 * stored between calls.
 */
package ai.brireno.medialabads2.di;

import android.content.Context;
import com.google.android.play.core.integrity.IntegrityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks the given SdkModule for an IntegrityManager on every get() call.
 */
public final class SdkModule_ProvideIntegrityApiManager$media_lab_ads_releaseFactory implements Factory<IntegrityManager> {
  public final SdkModule module;

  /**
   * Queried on every get(), so the module receives whatever Context the provider returns at that
   * moment.
   */
  public final Provider<Context> contextProvider;

  public SdkModule_ProvideIntegrityApiManager$media_lab_ads_releaseFactory(SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegrityManager get() {
    // The Context is resolved first because the module method needs it as an argument.
    return provideIntegrityApiManager$media_lab_ads_release(module, contextProvider.get());
  }

  public static SdkModule_ProvideIntegrityApiManager$media_lab_ads_releaseFactory create(SdkModule module, Provider<Context> contextProvider) {
    return new SdkModule_ProvideIntegrityApiManager$media_lab_ads_releaseFactory(module, contextProvider);
  }

  public static IntegrityManager provideIntegrityApiManager$media_lab_ads_release(SdkModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntegrityApiManager$media_lab_ads_release(context));
  }
}
