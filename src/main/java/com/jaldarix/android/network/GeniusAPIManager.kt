/*
 * Sends homepage, charts hub and latest hub requests through one shared instance, enqueueing each
 * call with the caller's callback. A SignInEvent resets RestApis, and every request fetches its
 * API object afresh.
 */
package com.jaldarix.android.network

import com.jaldarix.android.event.SignInEvent
import com.jaldarix.android.core.network.model.ChartsHubResponse
import com.jaldarix.android.core.network.model.EditorialPlacementListResponse
import com.jaldarix.android.core.network.model.SectionedHomepageResponse
import com.jaldarix.android.core.network.request.ChartsHubRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Callback
import kotlin.math.max

class GeniusAPIManager private constructor() {

    /**
     * Not cached, so a RestApis reset applies to the next request.
     */
    private val geniusAPI: GeniusAPI
        get() = RestApis.getGeniusAPI()

    /**
     * Sticky, so a SignInEvent posted before registration still arrives once init registers.
     */
    @Subscribe(sticky = true)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: SignInEvent) {
        RestApis.reset()
    }

    /**
     * Retrieves the page's data from the sectioned homepage endpoint.
     */
    fun getHomepage(callback: Callback<SectionedHomepageResponse>) {
        geniusAPI.fetchSectionedHomepage().enqueue(callback)
    }

    /**
     * Retrieves the page's data from the charts hub endpoint.
     */
    fun getChartsHub(request: ChartsHubRequest, callback: Callback<ChartsHubResponse>) {
        // Pages below 1 become 1, e.g. page 0 requests page 1; 20 items per page.
        geniusAPI.fetchChartsHub(max(request.page, 1), 20, request.genreString(), request.timePeriodString())
            .enqueue(callback)
    }

    /**
     * Retrieves the page's data from the latest hub endpoint.
     */
    fun getLatestHub(page: Int, callback: Callback<EditorialPlacementListResponse>) {
        // Same clamp, 10 items per page.
        geniusAPI.fetchLatestHub(max(page, 1), 10)
            .enqueue(callback)
    }

    companion object {
        private val instance = GeniusAPIManager()

        @JvmStatic
        fun getInstance(): GeniusAPIManager {
            return instance
        }
    }

    init {
        // Runs once, since the private constructor only builds the companion's single instance.
        EventBus.getDefault().register(this)
    }
}
