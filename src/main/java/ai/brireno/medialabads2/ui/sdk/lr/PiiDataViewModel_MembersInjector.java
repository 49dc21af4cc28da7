/*
 * Fills the user field of a PiiDataViewModel that already exists. injectMembers takes a User from
 * the provider on each call and assigns it through the static injectUser, which can also be called
 * directly with a chosen User.
 */
package ai.brireno.medialabads2.ui.sdk.lr;

import ai.brireno.medialabads2.data.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PiiDataViewModel_MembersInjector implements MembersInjector<PiiDataViewModel> {
  public final Provider<User> userProvider;

  public PiiDataViewModel_MembersInjector(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<PiiDataViewModel> create(Provider<User> userProvider) {
    return new PiiDataViewModel_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(PiiDataViewModel instance) {
    injectUser(instance, userProvider.get());
  }

  public static void injectUser(PiiDataViewModel instance, User user) {
    instance.user = user;
  }
}
