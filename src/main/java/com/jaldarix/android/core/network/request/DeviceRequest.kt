/*
 * Wraps one Device under the JSON key device.
 */
package com.jaldarix.android.core.network.request

class DeviceRequest(
    val device: Device
)
