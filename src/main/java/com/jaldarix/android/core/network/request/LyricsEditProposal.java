/*
 * Lyrics edit payload holding the version number the edit starts from, sent as
 * before_version_number, and the edited text, sent as edited_lyrics.
 */
package com.jaldarix.android.core.network.request;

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
