/*
 * Wraps the share screen's layout binding. It forwards the save, share and done taps to a
 * LyricCardShareViewInterface, shows the card bitmap, paints a vertical gradient background and
 * styles the three buttons from the song colors. configureMenu looks up the menu's next label, and
 * showMenu has an effect only after that lookup has found it.
 */
package com.jaldarix.android.flow.lyriccardmaker

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.Menu
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jaldarix.android.R
import com.jaldarix.android.databinding.FragmentLyricCardShareBinding
import com.jaldarix.android.flow.song.isWhite
import com.jaldarix.android.view.widget.button.GeniusButtonV7.Size
import com.jaldarix.android.view.widget.button.GeniusButtonV7.Style
import com.jaldarix.android.view.widget.button.GeniusButtonV7.Type

class LyricCardShareView(
    private val binding: FragmentLyricCardShareBinding,
    private val viewInterface: LyricCardShareViewInterface,
) {

    interface LyricCardShareViewInterface {
        fun onSaveToGalleryClicked()
        fun onShareClicked()
        fun onDoneClicked()
    }

    /**
     * Listeners are attached at construction, so taps reach the interface as soon as the wrapper
     * exists.
     */
    init {
        /* Initialize the view and its listeners */
        binding.saveBtn.setOnClickListener {
            viewInterface.onSaveToGalleryClicked()
        }
        binding.shareBtn.setOnClickListener {
            viewInterface.onShareClicked()
        }
        binding.doneBtn.setOnClickListener {
            viewInterface.onDoneClicked()
        }
    }

    /**
     * The fragment returns this from onCreateView as its view.
     */
    val root: ConstraintLayout = binding.root

    /**
     * Stays null until configureMenu runs, and also stays null if the next item has no action
     * view.
     */
    private var nextOptionMenu: Button? = null

    fun setImage(bitmap: Bitmap) {
        binding.cardImageView.setImageBitmap(bitmap)
    }

    fun configureMenu(menu: Menu) {
        nextOptionMenu = menu.findItem(R.id.next).actionView?.findViewById(R.id.next_text)
    }

    fun showMenu(show: Boolean) {
        nextOptionMenu?.isVisible = show
    }

    fun setColors(primaryColor: Int, secondaryColor: Int, textColor: Int) {
        binding.title.setTextColor(textColor)
        // Runs from the primary color at the top to the secondary color at the bottom, filling the
        // whole background rectangle.
        val drawable = GradientDrawable()
        drawable.colors = intArrayOf(primaryColor, secondaryColor)
        drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.shape = GradientDrawable.RECTANGLE
        binding.backgroundView.background = drawable

        // In the branch below, save is outlined and done is borderless, each taking the text
        // color. Share is filled and also receives primaryColor.
        if (textColor.isWhite()) {
            binding.saveBtn.configure(
                Size.NORMAL,
                Type.OUTLINED,
                Style.ON_GRADIENT,
                textColor
            )
            binding.shareBtn.configure(
                Size.NORMAL,
                Type.FILLED,
                Style.ON_GRADIENT,
                textColor,
                primaryColor
            )
            binding.doneBtn.configure(
                Size.NORMAL,
                Type.BORDERLESS,
                Style.ON_GRADIENT,
                textColor
            )
        } else {
            binding.saveBtn.configure(
                Size.NORMAL,
                Type.OUTLINED,
                Style.ON_GRADIENT,
                textColor
            )
            binding.shareBtn.configure(
                Size.NORMAL,
                Type.FILLED,
                Style.ON_GRADIENT,
                textColor,
                primaryColor
            )
            binding.doneBtn.configure(
                Size.NORMAL,
                Type.BORDERLESS,
                Style.ON_GRADIENT,
                textColor
            )
        }
    }
}
