/*
 * Format-name string constants; HTML_MARKDOWN_FORMAT packs two comma-separated names into one
 * value.
 */
package com.jaldarix.android.flow.song

const val PLAIN_FORMAT = "plain"
const val HTML_MARKDOWN_FORMAT = "html,markdown"
