/*
 * Supplies a SafetyNetClient to Dagger by passing each get() call on to the SdkModule provider
 * method. Nothing is cached here, so every call reaches the module again.
 */
package ai.brireno.medialabads2.di;

import com.google.android.gms.safetynet.SafetyNetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideSafetyNetClient$media_lab_ads_releaseFactory implements Factory<SafetyNetClient> {
    public final SdkModule module;

    public SdkModule_ProvideSafetyNetClient$media_lab_ads_releaseFactory(SdkModule module) {
        this.module = module;
    }

    @Override
    public SafetyNetClient get() {
        return provideSafetyNetClient$media_lab_ads_release(module);
    }

    public static SdkModule_ProvideSafetyNetClient$media_lab_ads_releaseFactory create(
            SdkModule module) {
        return new SdkModule_ProvideSafetyNetClient$media_lab_ads_releaseFactory(module);
    }

    public static SafetyNetClient provideSafetyNetClient$media_lab_ads_release(SdkModule instance) {
        // checkNotNullFromProvides throws when the module returns null, so callers of get() never
        // receive a null client.
        return Preconditions.checkNotNullFromProvides(instance.provideSafetyNetClient$media_lab_ads_release());
    }
}
