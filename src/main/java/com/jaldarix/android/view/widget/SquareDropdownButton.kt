/*
 * Inflates its own data-bound content into this LinearLayout and keeps titleText in sync with the
 * binding's title.
 */
package com.jaldarix.android.view.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ButtonSquareDropdownBinding

class SquareDropdownButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int =0) : LinearLayout(context,
        attributeSet, defStyleAttr) {

    var titleText: String = ""
        set(value) {
            field = value
            binding.title = value
        }
    private val binding: ButtonSquareDropdownBinding

    init {
        val animator = AnimatorInflater.loadStateListAnimator(getContext(), R.animator.square_button_animator)
        val factory = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate<ButtonSquareDropdownBinding>(factory, R.layout.button_square_dropdown,
                this, true)
        findViewById<LinearLayout>(R.id.outer_container).stateListAnimator = animator
        // The titleText initializer runs before this block but does not call the setter, and
        // binding only becomes ready here, so the starting title has to be pushed by hand.
        binding.title = titleText
        // With clipping turned off, content moved by the state animator is not cut at this
        // layout's edges.
        clipToPadding = false
        this.clipChildren = false
    }
}
