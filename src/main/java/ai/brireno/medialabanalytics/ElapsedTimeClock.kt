package ai.brireno.medialabanalytics

/**
 * Monotonic clock in milliseconds since boot.
 */
interface ElapsedTimeClock {
    fun elapsedRealtime(): Long

    fun elapsedTimeMs(): Long = elapsedRealtime()
}
