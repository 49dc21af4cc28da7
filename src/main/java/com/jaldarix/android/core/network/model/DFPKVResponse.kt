/*
 * Holds a name and a list of string values; the setters are private, so Gson fills them by
 * reflection and other code only reads them.
 */
package com.jaldarix.android.core.network.model

import com.google.gson.annotations.SerializedName

class DFPKVResponse {
    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("values")
    var values: List<String>? = null
        private set
}
