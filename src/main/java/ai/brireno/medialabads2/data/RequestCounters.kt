package ai.brireno.medialabads2.data

/**
 * Counts the ad requests made in this session, per ad unit.
 */
interface RequestCounters {
    fun incrementRequestFor(adUnitId: String)

    fun requestsFor(adUnitId: String): Int

    fun totalRequests(): Int

    fun toRequestCountersDto(adUnitId: String) =
        RequestCountersDto(adUnit = requestsFor(adUnitId), session = totalRequests())
}
