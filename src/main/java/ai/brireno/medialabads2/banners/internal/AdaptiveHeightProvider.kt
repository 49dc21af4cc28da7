/*
 * Supplies an adaptive banner height in dp for an activity.
 */
package ai.brireno.medialabads2.banners.internal

import android.app.Activity

internal interface AdaptiveHeightProvider {
  fun getHeightDp(activity: Activity): Float
}
