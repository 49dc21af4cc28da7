/*
 * Callback that receives a user email or user id, either possibly null, when it changes.
 */
package com.jaldarix.android.core.reporting

interface AdsIdentityListener {
    fun onUserEmailChanged(email: String?)
    fun onUserIdChanged(userId: String?)
}
