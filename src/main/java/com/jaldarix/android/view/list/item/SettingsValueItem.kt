package com.jaldarix.android.view.list.item

import android.view.ViewTreeObserver
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemSettingsValueBinding
import com.xwray.groupie.databinding.BindableItem

class SettingsValueItem @JvmOverloads constructor(private val title: String,
                        private val value: String? = "", val tag : Int = 0) : BindableItem<ItemSettingsValueBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_settings_value
    }

    override fun bind(viewBinding: ItemSettingsValueBinding, position: Int) {
        viewBinding.title.text = title
        if (value != null) {
            viewBinding.value.text = value

            // The row width is only known after layout, so the cap is set here. For example, a
            // 720px row limits the value to 360px.
            // Set only when it changes: setting it asks for another layout, which calls this again.
            // Once the width no longer changes, the listener removes itself.
            viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
                val maxWidth = viewBinding.root.width / 2
                if (viewBinding.value.maxWidth != maxWidth) viewBinding.value.maxWidth = maxWidth
                else viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } })
        } else {
            viewBinding.value.text = null
        }
    }

}
