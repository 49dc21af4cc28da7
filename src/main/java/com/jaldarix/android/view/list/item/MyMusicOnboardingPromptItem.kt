/*
 * Shows a prompt row whose get-started button passes each click to the listener the caller
 * supplied. In dark mode the container background is replaced with a gradient drawable.
 */
package com.jaldarix.android.view.list.item

import android.view.View
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemMyMusicOnboardingPromptBinding
import com.xwray.groupie.databinding.BindableItem

class MyMusicOnboardingPromptItem(
    private val onMyMusicOnboardingRequested: View.OnClickListener
) : BindableItem<ItemMyMusicOnboardingPromptBinding>() {
    override fun bind(binding: ItemMyMusicOnboardingPromptBinding, position: Int) {
        binding.getStarted.setOnClickListener { onMyMusicOnboardingRequested.onClick(it) }

        // Outside dark mode nothing is set here, so the container keeps the background from its
        // layout file.
        if (ThemeUtil.isDarkMode(binding.root.context)) {
            binding.containerView.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.gradient_black_to_dark_grey
                )
        }
    }

    override fun getLayout() = R.layout.item_my_music_onboarding_prompt
}
