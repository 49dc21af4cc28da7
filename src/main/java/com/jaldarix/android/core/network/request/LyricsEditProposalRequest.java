/*
 * Request body that nests a LyricsEditProposal under the lyrics_edit key. It is built from a
 * version number and the edited text.
 */
package com.jaldarix.android.core.network.request;

import com.google.gson.annotations.SerializedName;

public class LyricsEditProposalRequest {
    @SerializedName("lyrics_edit")
    LyricsEditProposal lyricsCorrection;

    public LyricsEditProposalRequest(long oldVersionNumber, String editedLyrics) {
        this.lyricsCorrection = new LyricsEditProposal(oldVersionNumber, editedLyrics);
    }
}
