/*
 * Bundles an Activity with a nullable BrireNoAdViewLoader as two read-only properties.
 */
package com.jaldarix.android.ads

import ai.brireno.medialabads2.banners.BrireNoAdViewLoader
import android.app.Activity

class AdViewLoaderWrapped(val activity: Activity, val brireNoAdViewLoader: BrireNoAdViewLoader?)
