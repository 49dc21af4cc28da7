package com.jaldarix.android.ads

import com.jaldarix.android.BuildConfig
import com.jaldarix.android.core.persistence.Prefs
import kotlin.random.Random

/**
 * Holds the targeting values every ad request carries: the build environment, a random bucket
 * from 1 to 24 that is drawn again once a day, and the campaign id saved in the prefs.
 */
class AdRequestFactory private constructor() {

    val environment: String
        get() = if (BuildConfig.DEBUG) "development" else "production"

    var random24: String = drawRandom24()
        private set

    private var seededAt = System.currentTimeMillis()

    val campaignID: String?
        get() = Prefs.getCampaignID().takeIf { it.isNotEmpty() }

    fun reseedRandom24IfNecessary() {
        val now = System.currentTimeMillis()
        if (now - seededAt >= DAY_MS) {
            random24 = drawRandom24()
            seededAt = now
        }
    }

    private fun drawRandom24() = (Random.nextInt(24) + 1).toString()

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L
        private val shared by lazy { AdRequestFactory() }

        @JvmStatic
        fun getInstance(): AdRequestFactory = shared
    }
}
