/*
 * Shows a settings row with a title, subtitle and switch, and reports switch taps and checked
 * changes to a listener along with the row's tag. The on and enabled states live in fields so each
 * bind restores them on a recycled view. The last bound binding is kept so setOn and setEnabled
 * can update a row already on screen; before any bind they only change the fields.
 */
package com.jaldarix.android.view.list.item

import com.jaldarix.android.R
import com.jaldarix.android.databinding.ItemSettingsToggleBinding
import com.jaldarix.android.util.ThemeUtil
import com.xwray.groupie.databinding.BindableItem

class SettingsToggleItem(private val title: String,
                         private val subtitle: String,
                         private var isOn: Boolean,
                         private val tag: Int,
                         private val listener: OnSettingsToggledListener) : BindableItem<ItemSettingsToggleBinding>() {
    private var binding: ItemSettingsToggleBinding? = null
    private var isEnabled = true

    override fun getLayout(): Int {
        return R.layout.item_settings_toggle
    }

    override fun bind(viewBinding: ItemSettingsToggleBinding, position: Int) {
        binding = viewBinding
        binding?.title?.text = title
        binding?.subtitle?.text = subtitle
        // The old listener is cleared first so that restoring isOn on a recycled switch is not
        // reported as a user toggle.
        binding?.settingsSwitch?.setOnCheckedChangeListener(null)
        binding?.setOn(isOn)
        // Applies the pending data-binding state now, while no checked-change listener is
        // attached.
        binding?.executePendingBindings()
        // Passes the stored isOn, which changes only through the constructor or setOn.
        binding?.settingsSwitch?.setOnClickListener { listener.onSettingFocused(tag, isOn) }
        binding?.settingsSwitch?.setOnCheckedChangeListener { _, isChecked -> listener.onSettingsToggled(tag, isChecked) }
        binding?.settingsSwitch?.isEnabled = isEnabled
    }

    fun setOn(on: Boolean) {
        isOn = on
        // On a bound row a real change of state also fires the checked-change listener, so
        // onSettingsToggled is called.
        binding?.settingsSwitch?.isChecked = isOn
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
        binding?.settingsSwitch?.isEnabled = enabled
        binding?.title?.isEnabled = enabled
        binding?.subtitle?.isEnabled = enabled
        binding?.run {
            if (enabled) {
                title.setTextColor(ThemeUtil.getColor(root.context, R.attr.textAndIconsPrimary))
                subtitle.setTextColor(ThemeUtil.getColor(root.context, R.attr.textAndIconsPrimary))
            } else {
                title.setTextColor(ThemeUtil.getColor(root.context, R.attr.textDisabled))
                subtitle.setTextColor(ThemeUtil.getColor(root.context, R.attr.textDisabled))
            }
        }
    }

    interface OnSettingsToggledListener {
        fun onSettingsToggled(tag: Int, isChecked: Boolean)

        fun onSettingFocused(tag: Int, isChecked: Boolean)
    }

}
