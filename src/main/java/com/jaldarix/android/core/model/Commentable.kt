/*
 * Identifies an item that can take comments by its API type string and numeric id.
 */
package com.jaldarix.android.core.model

interface Commentable {
    val apiType: String?
    val id: Long
}
