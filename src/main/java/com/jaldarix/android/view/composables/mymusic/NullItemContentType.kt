/*
 * A function object that ignores its argument and always returns null.
 */
package com.jaldarix.android.view.composables.mymusic

object NullItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
