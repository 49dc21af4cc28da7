/*
 * Contract for types that expose a title and a URL string.
 */
package com.jaldarix.android.core

interface AppIndexable {
    val appIndexingTitle: String
    val appIndexingUrl: String
}
