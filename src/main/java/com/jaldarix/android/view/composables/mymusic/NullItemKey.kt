/*
 * Item function that returns null for every item, whatever its value.
 */
package com.jaldarix.android.view.composables.mymusic

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
