/*
 * Single-method callback given the new root activity, or null when none.
 */
package ai.brireno.medialabads2

import android.app.Activity

fun interface RootActivityListener {

    fun onRootActivityChanged(activity: Activity?)
}
