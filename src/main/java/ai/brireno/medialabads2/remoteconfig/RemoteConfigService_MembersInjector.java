package ai.brireno.medialabads2.remoteconfig;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected members of an existing RemoteConfigService from their providers. It never constructs the
 * object, so the instance must already exist.
 */
public final class RemoteConfigService_MembersInjector implements MembersInjector<RemoteConfigService> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public RemoteConfigService_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RemoteConfigService> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RemoteConfigService_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RemoteConfigService instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(RemoteConfigService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
