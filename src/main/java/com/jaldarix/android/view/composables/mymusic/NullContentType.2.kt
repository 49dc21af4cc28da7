package com.jaldarix.android.view.composables.mymusic

// Default content type for list items: none.
object NullContentType : (Any?) -> Any? {
    /**
     * Every item gets the same null content type, whatever its value.
     */
    override fun invoke(p1: Any?): Any? = null
}
