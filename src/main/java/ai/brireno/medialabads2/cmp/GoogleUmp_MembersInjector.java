/*
 * Fills a GoogleUmp's TCF data and user fields from two providers, each read once per
 * injectMembers call, with the TCF data assigned before the user; the public static setters let
 * other code assign either field directly.
 */
package ai.brireno.medialabads2.cmp;

import ai.brireno.medialabads2.data.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleUmp_MembersInjector implements MembersInjector<GoogleUmp> {
  public final Provider<TcfData> tcfDataProvider;

  public final Provider<User> userProvider;

  public GoogleUmp_MembersInjector(Provider<TcfData> tcfDataProvider,
      Provider<User> userProvider) {
    this.tcfDataProvider = tcfDataProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<GoogleUmp> create(Provider<TcfData> tcfDataProvider,
      Provider<User> userProvider) {
    return new GoogleUmp_MembersInjector(tcfDataProvider, userProvider);
  }

  @Override
  public void injectMembers(GoogleUmp instance) {
    injectTcfData(instance, tcfDataProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectTcfData(GoogleUmp instance, TcfData tcfData) {
    instance.tcfData = tcfData;
  }

  public static void injectUser(GoogleUmp instance, User user) {
    instance.user = user;
  }
}
