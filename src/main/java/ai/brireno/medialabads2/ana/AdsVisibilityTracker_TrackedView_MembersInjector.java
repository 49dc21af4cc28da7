/*
 * Sets the single friendlyObstructions field of the nested AdsVisibilityTracker.TrackedView type
 * from a provider of an ObservableWeakSet of views that is held since construction. injectMembers
 * fetches one set per call and hands it to the static setter.
 */
package ai.brireno.medialabads2.ana;

import ai.brireno.medialabads2.collections.ObservableWeakSet;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsVisibilityTracker_TrackedView_MembersInjector
    implements MembersInjector<AdsVisibilityTracker.TrackedView> {
  public final Provider<ObservableWeakSet<View>> friendlyObstructionsProvider;

  public AdsVisibilityTracker_TrackedView_MembersInjector(
      Provider<ObservableWeakSet<View>> friendlyObstructionsProvider) {
    this.friendlyObstructionsProvider = friendlyObstructionsProvider;
  }

  public static MembersInjector<AdsVisibilityTracker.TrackedView> create(
      Provider<ObservableWeakSet<View>> friendlyObstructionsProvider) {
    return new AdsVisibilityTracker_TrackedView_MembersInjector(friendlyObstructionsProvider);
  }

  @Override
  public void injectMembers(AdsVisibilityTracker.TrackedView instance) {
    // Whether every TrackedView gets the same set instance or a new one depends on the scope of
    // the binding behind the provider, not on this class.
    injectFriendlyObstructions(instance, friendlyObstructionsProvider.get());
  }

  public static void injectFriendlyObstructions(AdsVisibilityTracker.TrackedView instance,
      ObservableWeakSet<View> friendlyObstructions) {
    // The field is written directly, so TrackedView must keep it non-private and visible from this
    // package.
    instance.friendlyObstructions = friendlyObstructions;
  }
}
