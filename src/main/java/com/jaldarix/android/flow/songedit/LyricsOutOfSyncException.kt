/*
 * Signals a lyrics link whose anchor has no referent, quoting the anchor in the message.
 */
package com.jaldarix.android.flow.songedit

class LyricsOutOfSyncException(anchor: String)
    : Exception("Error processing lyrics for editing: detected non-referent link ($anchor)")
