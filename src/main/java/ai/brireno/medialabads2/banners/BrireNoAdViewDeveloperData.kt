/*
 * Keeps a mutable developer data record for each ad view ID; each record is created on the first
 * lookup and all of them are dropped together by destroy. getDevData returns the same instance for
 * an ID until destroy, so callers change it in place.
 */
package ai.brireno.medialabads2.banners

import ai.brireno.medialabads2.analytics.AdRevenueInfo

class BrireNoAdViewDeveloperData {

    class AdViewDeveloperData {
        internal var errorCode: Int = 0

        /**
         * -1 means no request duration has been recorded yet, and reset restores that value.
         */
        internal var adRequestDurationMillis: Long = -1L

        internal var adSource: String? = null

        internal var anaBidId: String? = null

        internal var adRevenueInfo: AdRevenueInfo? = null

        internal fun reset() {
            errorCode = 0
            adRequestDurationMillis = -1L
            adSource = null
            anaBidId = null
            adRevenueInfo = null
        }
    }

    private val developerDataById: MutableMap<String, AdViewDeveloperData> = mutableMapOf()

    /**
     * Lookup and insert are not synchronized, so callers are expected to stay on one thread.
     */
    internal fun getDevData(id: String): AdViewDeveloperData {
        var devData = developerDataById[id]
        if (devData == null) {
            // Create a new AdViewDeveloperData for this ID.
            devData = AdViewDeveloperData()
            developerDataById[id] = devData
        }
        return devData
    }

    internal var nextRefreshUpTimeMillis: Long? = null

    /**
     * Clearing the map means a later getDevData for the same ID returns a fresh record with
     * default values; nextRefreshUpTimeMillis is not touched.
     */
    internal fun destroy() {
        developerDataById.clear()
    }
}
