/*
 * Declares the title and URL an indexable item must expose.
 */
package com.jaldarix.android

interface AppIndexable {
    val appIndexingTitle: String
    val appIndexingUrl: String
}
