package ai.brireno.medialabads2.di

/**
 * Any per-ad-unit subcomponent (banner, interstitial or video).
 */
interface AdSubComponent
