/*
 * Decides whether debug features are reachable: they are open in debug builds or to staff users,
 * unless a test override forces the answer.
 */
package com.jaldarix.android.flow.debug

import androidx.annotation.VisibleForTesting
import com.jaldarix.android.BuildConfig
import com.jaldarix.android.core.persistence.DataProvider

object DebugAccess {
  fun isAllowed(): Boolean {
    testOverride?.let { return it }

    val isDebugBuild = BuildConfig.DEBUG
    val currentUser = DataProvider().currentUser()
    // A missing user counts as non-staff.
    return isAllowed(isDebugBuild, currentUser?.isStaff() == true)
  }

  fun isAllowed(isDebugBuild: Boolean, isStaffUser: Boolean): Boolean = isDebugBuild || isStaffUser

  @VisibleForTesting
  var testOverride: Boolean? = null
}
