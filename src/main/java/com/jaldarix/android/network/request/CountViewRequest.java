/*
 * Body for countSongView, carrying a single identifier that Gson writes under the key
 * biscotto_identifier.
 */
package com.jaldarix.android.network.request;

import com.google.gson.annotations.SerializedName;

public class CountViewRequest {

    @SerializedName("biscotto_identifier")
    final private String biscottoIdentifier;

    public CountViewRequest(String biscottoIdentifier) {
        this.biscottoIdentifier = biscottoIdentifier;
    }
}
