/*
 * A compound lyrics button: a ConstraintLayout inflated from a layout whose inner button is
 * stripped of its own background, padding and click handling, so the container draws the bordered
 * ripple and takes every touch. It moves between two states. setProposeLyrics and setManageLyrics
 * change the label, and also the icon in the manage state. setEditsCount acts only in the manage
 * state, where it shows or hides a pending-edits badge.
 */
package com.jaldarix.android.view.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemManageLyricsButtonV7Binding

class ManageLyricsButtonV7 : ConstraintLayout {

    private var viewBinding: ItemManageLyricsButtonV7Binding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // Turned off so the badge and the ripple can draw past the bounds or padding of this
        // layout.
        clipToPadding = false
        clipChildren = false

        val inflater = LayoutInflater.from(this.context)
        val view = inflater.inflate(R.layout.item_manage_lyrics_button_v7, this, true)

        viewBinding = ItemManageLyricsButtonV7Binding.bind(view)

        viewBinding?.run {
            if (isInEditMode) {
                button.text = "Manage Lyrics"
            }

            // The inner button must not consume touches, or the ripple on this container would
            // never fire.
            button.isClickable = false
            button.isFocusable = false
            button.background = null
            button.setPadding(0, 0, 0, 0)
        }

        // An empty listener still makes the container clickable, which the ripple needs to show
        // its pressed state. A caller that sets its own listener replaces this one.
        setOnClickListener { /*ignore*/ }

        val buttonBackground = ContextCompat.getDrawable(context, R.drawable.button_v7_normal_border)
        configureRippleBorderEffect(buttonBackground)
    }

    private fun configureRippleBorderEffect(buttonBackground: Drawable?) {
        val secondDrawable = ContextCompat.getDrawable(context, R.drawable.button_v7_ripple_border)
        val layers = arrayOf(buttonBackground, secondDrawable)
        background = LayerDrawable(layers)
    }

    fun setProposeLyrics() {
        state = STATE.PROPOSE_LYRICS
        viewBinding?.button?.run {
            text = this@ManageLyricsButtonV7.context.getString(R.string.propose_lyrics_edit)
        }
    }

    fun setManageLyrics() {
        state = STATE.MANAGE_LYRICS
        viewBinding?.button?.run {
            text = this@ManageLyricsButtonV7.context.getString(R.string.manage_lyrics)
        }
        viewBinding?.button?.run {
            setIcon(ContextCompat.getDrawable(this@ManageLyricsButtonV7.context, R.drawable.chevron_down))
        }
    }

    /**
     * Starts as PROPOSE_LYRICS, so setEditsCount does nothing until setManageLyrics has been
     * called.
     */
    private var state: STATE = STATE.PROPOSE_LYRICS

    /**
     * In the manage state a count of 3 shows "3" and makes the badge visible. A count of 0 or
     * below resets the label and hides the badge.
     */
    fun setEditsCount(count: Int) {
        if (state == STATE.MANAGE_LYRICS) {
            if (count > 0) {
                viewBinding?.run {
                    editsCount.text = "$count"
                    countContainer.visibility = View.VISIBLE
                    countContainer.contentDescription = viewBinding?.root?.context
                        ?.getString(R.string.lyrics_edits_pending, count.toString())
                }
            } else {
                viewBinding?.run {
                    button.text = context.getString(R.string.manage_lyrics)
                    countContainer.visibility = View.GONE
                }
            }
        }
    }

    enum class STATE {
        PROPOSE_LYRICS,
        MANAGE_LYRICS,
    }
}
