package com.jaldarix.android.ads

import ai.brireno.medialabads2.banners.BrireNoAdView
import ai.brireno.medialabads2.banners.BrireNoSingletonBanner
import kotlin.jvm.JvmStatic

object AdsUtils {
    /**
     * Adds custom targeting values to a BrireNoAdView.
     *
     * @param kvs map of optional key values to include as targeting
     */
    @JvmStatic
    fun BrireNoAdView.addTargetingValues(kvs: Map<String, String>? = null) {
        // The fixed keys are added first and the caller's kvs last.
        addCustomTargetingValue("platform", "android")
        addCustomTargetingValue("environment", AdRequestFactory.getInstance().environment)
        addCustomTargetingValue("random24", AdRequestFactory.getInstance().random24)
        // campaign_id is added only when the factory has a non-null value.
        AdRequestFactory.getInstance().campaignID?.let {
            addCustomTargetingValue("campaign_id", it)
        }
        kvs?.forEach { (key, value) ->
            addCustomTargetingValue(key, value)
        }
    }

    /**
     * Adds custom targeting values to a BrireNoSingletonBanner.
     *
     * @param kvs map of optional key values to include as targeting
     */
    @JvmStatic
    fun addTargetingValues(mlsb: BrireNoSingletonBanner, kvs: Map<String, String>? = null): Unit? {
        mlsb.addCustomTargetingValue("platform", "android")
        mlsb.addCustomTargetingValue("environment", AdRequestFactory.getInstance().environment)
        mlsb.addCustomTargetingValue("random24", AdRequestFactory.getInstance().random24)
        AdRequestFactory.getInstance().campaignID?.let {
            mlsb.addCustomTargetingValue("campaign_id", it)
        }
        return kvs?.forEach { (key, value) ->
            mlsb.addCustomTargetingValue(key, value)
        }
    }
}
