/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.jaldarix.android.view.composables.mymusic

internal val NullContentType: (Any?) -> Any? = { null }
