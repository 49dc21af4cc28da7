/*
 * Request body with a single value, which Gson writes under the key biscotto_identifier.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public class CountViewRequest {

    @SerializedName("biscotto_identifier")
    private final String biscottoIdentifier;

    public CountViewRequest(String biscottoIdentifier) {
        this.biscottoIdentifier = biscottoIdentifier;
    }
}
