/*
 * Inner payload of LyricsEditProposalRequest: the version number the edit starts from, written as
 * before_version_number, and the full edited lyrics text.
 */
package com.jaldarix.android.network.request;

import com.google.gson.annotations.SerializedName;

public class LyricsEditProposal {

    @SerializedName("before_version_number")
    long oldVersionNumber;

    @SerializedName("edited_lyrics")
    String editedLyrics;

    LyricsEditProposal(long oldVersionNumber, String editedLyrics) {
        this.oldVersionNumber = oldVersionNumber;
        this.editedLyrics = editedLyrics;
    }
}
