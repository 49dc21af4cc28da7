/*
 * Inflates the button_square layout into this LinearLayout and drives it through its data binding:
 * titleText feeds the bound title, and accessoryType decides whether the trailing image is hidden
 * or shows a right or down arrow. Each setter stores the value and then updates the views.
 */
package com.jaldarix.android.view.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ButtonSquareBinding

class SquareButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    enum class AccessoryType {
        NONE,
        CHEVRON,
        DOWN_ARROW
    }

    private val binding: ButtonSquareBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.title = value
        }

    /**
     * Defaults to CHEVRON, but property initializers write the backing field without running the
     * setter, so init calls updateAccessory to show it.
     */
    var accessoryType = AccessoryType.CHEVRON
        set(value) {
            field = value
            updateAccessory()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Loaded before inflation and attached to the inner normal layout below, so that layout
        // animates when its view state changes.
        val stateListAnimator = AnimatorInflater.loadStateListAnimator(context, 2130837546)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_square, this, true)
        binding.title = titleText

        // Lets child views draw outside this layout's padding and bounds.
        clipToPadding = false
        clipChildren = false
        findViewById<LinearLayout>(R.id.normal).stateListAnimator = stateListAnimator
        updateAccessory()
    }

    private fun updateAccessory() {
        val accessory = binding.root.findViewById<ImageView>(R.id.chart_type_top)
        when (accessoryType) {
            AccessoryType.NONE -> hideAccessory(accessory)
            AccessoryType.CHEVRON -> showChevron(accessory)
            AccessoryType.DOWN_ARROW -> showDownArrow(accessory)
        }
    }

    private fun hideAccessory(accessory: ImageView) {
        accessory.visibility = View.GONE
    }
    private fun showChevron(accessory: ImageView) {
        accessory.visibility = View.VISIBLE
        accessory.setImageResource(R.drawable.ic_arrow_right)
    }

    private fun showDownArrow(accessory: ImageView) {
        accessory.visibility = View.VISIBLE
        accessory.setImageResource(R.drawable.ic_arrow_down_24dp)
    }

    /**
     * Affects only the bound title text view, leaving the rest of the layout as it is.
     */
    fun disableAllCaps() {
        binding.textView.isAllCaps = false
    }


}
