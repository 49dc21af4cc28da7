/*
 * Fills four dependencies into a BrireNoInterstitial that already exists: its AdUnitConfigManager,
 * controller, AdActivityRegistry and AnaBidManagerMap. injectMembers reads one value from each
 * stored provider and passes it to the matching static setter. Those setters can also be called
 * alone with a value the caller already holds.
 */
package ai.brireno.medialabads2.interstitials;

import ai.brireno.medialabads2.AdActivityRegistry;
import ai.brireno.medialabads2.AdUnitConfigManager;
import ai.brireno.medialabads2.ana.AnaBidManagerMap;
import ai.brireno.medialabads2.interstitials.internal.BrireNoInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns BrireNoInterstitial's fields directly on an instance that already exists. Those fields
 * must therefore stay non-private and non-final for the assignments below to compile.
 */
public final class BrireNoInterstitial_MembersInjector implements MembersInjector<BrireNoInterstitial> {
    public final Provider<AdUnitConfigManager> adUnitConfigManagerProvider;

    public final Provider<BrireNoInterstitialController> controllerProvider;

    public final Provider<AdActivityRegistry> adActivityRegistryProvider;

    public final Provider<AnaBidManagerMap> bidManagerMapProvider;

    public BrireNoInterstitial_MembersInjector(
            Provider<AdUnitConfigManager> adUnitConfigManagerProvider,
            Provider<BrireNoInterstitialController> controllerProvider,
            Provider<AdActivityRegistry> adActivityRegistryProvider,
            Provider<AnaBidManagerMap> bidManagerMapProvider) {
        this.adUnitConfigManagerProvider = adUnitConfigManagerProvider;
        this.controllerProvider = controllerProvider;
        this.adActivityRegistryProvider = adActivityRegistryProvider;
        this.bidManagerMapProvider = bidManagerMapProvider;
    }

    /**
     * Does the same as the constructor, but is typed as MembersInjector so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<BrireNoInterstitial> create(
            Provider<AdUnitConfigManager> adUnitConfigManagerProvider,
            Provider<BrireNoInterstitialController> controllerProvider,
            Provider<AdActivityRegistry> adActivityRegistryProvider,
            Provider<AnaBidManagerMap> bidManagerMapProvider) {
        return new BrireNoInterstitial_MembersInjector(adUnitConfigManagerProvider, controllerProvider, adActivityRegistryProvider, bidManagerMapProvider);
    }

    @Override
    public void injectMembers(BrireNoInterstitial instance) {
        // Each provider is read exactly once per call, in this order. If a later provider throws,
        // the fields set before it keep their new values and the rest keep their old ones.
        injectAdUnitConfigManager(instance, adUnitConfigManagerProvider.get());
        injectController(instance, controllerProvider.get());
        injectAdActivityRegistry(instance, adActivityRegistryProvider.get());
        injectBidManagerMap(instance, bidManagerMapProvider.get());
    }

    public static void injectAdUnitConfigManager(BrireNoInterstitial instance,
            AdUnitConfigManager adUnitConfigManager) {
        // A plain assignment: any earlier value is overwritten and nothing here rejects null.
        instance.adUnitConfigManager = adUnitConfigManager;
    }

    public static void injectController(BrireNoInterstitial instance,
            BrireNoInterstitialController controller) {
        // The controller comes from its own provider, so whether two interstitials share one
        // depends on that provider.
        instance.controller = controller;
    }

    public static void injectAdActivityRegistry(BrireNoInterstitial instance,
            AdActivityRegistry adActivityRegistry) {
        instance.adActivityRegistry = adActivityRegistry;
    }

    public static void injectBidManagerMap(BrireNoInterstitial instance,
            AnaBidManagerMap bidManagerMap) {
        // Stores the whole map, not a single bid manager picked from it.
        instance.bidManagerMap = bidManagerMap;
    }
}
