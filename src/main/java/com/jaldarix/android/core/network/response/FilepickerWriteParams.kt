/*
 * Holds signed upload parameters from the server: policy, signature, path, expiry and api key,
 * plus the CDN domain and an optional S3 image bucket.
 */
package com.jaldarix.android.core.network.response

import com.google.gson.annotations.SerializedName

data class FilepickerWriteParams(

    @SerializedName("policy")
    val policy: String,

    @SerializedName("signature")
    val signature: String,

    @SerializedName("path")
    val path: String,

    @SerializedName("expiry")
    val expiry: Long,

    @SerializedName("api_key")
    val apiKey: String,

    @SerializedName("s3_image_bucket")
    val s3ImageBucket: String?,

    @SerializedName("cdn_domain")
    val cdnDomain: String
)
