/*
 * Describes one device by app version, app id, OS and token, sent inside DeviceRequest.
 */
package com.jaldarix.android.core.network.request

import com.google.gson.annotations.SerializedName

class Device(
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("app_id")
    val appId: String,
    val os: String,
    val token: String
)
