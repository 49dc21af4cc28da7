/*
 * A list type for Comment whose overrides only forward to ArrayList, so it behaves like a plain
 * list under its own named type.
 */
package com.jaldarix.android.core.model

class CommentList : ArrayList<Comment>() {
    override operator fun contains(element: Comment) = super.contains(element)

    override fun indexOf(element: Comment) = super.indexOf(element)

    override fun lastIndexOf(element: Comment) = super.lastIndexOf(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override val size: Int get() = super.size

    override fun remove(element: Comment) = super.remove(element)
}
