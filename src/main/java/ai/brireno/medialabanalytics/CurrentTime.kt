package ai.brireno.medialabanalytics

/**
 * Wall-clock time in milliseconds since the epoch.
 */
interface CurrentTime {
    fun currentTimeMillis(): Long

    fun currentEpochTimeMs(): Long = currentTimeMillis()
}
