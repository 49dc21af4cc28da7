/*
 * Carries the music_kit_token value read from JSON, which may be null.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

class MusicKitTokenResponse(
    @SerializedName("music_kit_token")
    val musicKitToken: String?
)
