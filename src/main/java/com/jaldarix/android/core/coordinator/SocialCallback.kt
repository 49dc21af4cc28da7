/*
 * A single contract for receiving an Android activity result passed on by a host.
 */
package com.jaldarix.android.core.coordinator

import android.content.Intent

interface SocialCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
