/*
 * Ad unit names, where FEED serves MEDIUM ads and FEED_2 serves BANNER ads.
 */
package com.jaldarix.android.ads

enum class AdUnit(val adUnitName: String) {
    FEED("feed"),
    FEED_2("feed_2")
}
