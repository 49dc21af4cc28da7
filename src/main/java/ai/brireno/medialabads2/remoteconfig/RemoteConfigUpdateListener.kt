package ai.brireno.medialabads2.remoteconfig

/**
 * Told once the remote feature configs have been received.
 */
interface RemoteConfigUpdateListener {
    fun onRemoteConfigUpdated()
}
