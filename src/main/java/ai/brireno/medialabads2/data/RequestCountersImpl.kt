/*
 * Keeps one count per ad unit id in a map; the session total is the sum of all counts, computed on
 * each call.
 */
package ai.brireno.medialabads2.data

/**
 * In-memory [RequestCounters]; counts start at zero with every session.
 */
class RequestCountersImpl : RequestCounters {
    private val counts = mutableMapOf<String, Int>()

    @Synchronized
    override fun incrementRequestFor(adUnitId: String) {
        counts[adUnitId] = (counts[adUnitId] ?: 0) + 1
    }

    @Synchronized
    override fun requestsFor(adUnitId: String): Int = counts[adUnitId] ?: 0

    @Synchronized
    override fun totalRequests(): Int = counts.values.sum()
}
