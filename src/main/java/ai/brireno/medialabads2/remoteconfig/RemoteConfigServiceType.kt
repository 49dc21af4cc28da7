package ai.brireno.medialabads2.remoteconfig

/**
 * The remote config service as the SDK uses it: read features, and store the received ones.
 */
interface RemoteConfigServiceType : RemoteConfigProvider, RemoteConfigStore
