/*
 * Inflates item_manage_lyrics_button into this LinearLayout and gives callers setters for its
 * label, an edits-count badge and a dropdown arrow, each writing to the views through the binding
 * made in init.
 */
package com.jaldarix.android.view.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemManageLyricsButtonBinding

class ManageLyricsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewBinding: ItemManageLyricsButtonBinding? = null

    init {
        // With attachToRoot true, inflate returns this layout itself, so the binding is built over
        // it and the children just added to it.
        viewBinding = ItemManageLyricsButtonBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_manage_lyrics_button, this, true)
        )
    }

    fun setEditsCount(editsCount: Int) {
        // Only positive counts show the badge: 3 shows "3", while 0 or any negative count hides
        // the container.
        if (editsCount > 0) {
            viewBinding?.let {
                it.manageLyricsCount.editsCount.text = editsCount.toString()
                it.manageLyricsCount.container.visibility = View.VISIBLE
            }
        } else {
            viewBinding?.let {
                it.manageLyricsCount.container.visibility = View.GONE
            }
        }
    }

    fun setText(text: String) {
        viewBinding?.manageLyricsText?.text = text
    }

    fun showRightArrow(shouldShow: Boolean) {
        viewBinding?.dropdownIcon?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
