/*
 * A content-type function that ignores its item and always returns null.
 */
package com.jaldarix.android.comments.ui

object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
