/*
 * Shows a preloaded banner ad as a Groupie list item, using the item_ad_view layout and the
 * section chosen in adConfig. bind keeps the binding and calls addView, which builds the ad view,
 * sets its screen targeting and tries to show a preloaded ad. Only when that succeeds is the view
 * sized, given its obstructions and padding, and attached. When it fails, some sections hide the
 * container.
 */
package com.jaldarix.android.ads

import ai.brireno.medialabads2.banners.BrireNoAdView
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdsUtils.addTargetingValues
import com.jaldarix.android.core.util.DisplayUtil
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.ItemAdViewBinding
import com.jaldarix.android.view.composables.utils.getActivity
import com.xwray.groupie.databinding.BindableItem
import timber.log.Timber

class MLAdViewItem(
    private val adConfig: AdConfig
) : BindableItem<ItemAdViewBinding>() {

    /**
     * Set in bind before addView runs, so the padding branch can read it safely.
     */
    private lateinit var viewBinding: ItemAdViewBinding

    override fun getLayout(): Int = R.layout.item_ad_view

    override fun bind(binding: ItemAdViewBinding, position: Int) {
        viewBinding = binding
        addView(binding, adConfig)
    }

    private fun addView(binding: ItemAdViewBinding, adConfig: AdConfig) {
        // Groupie may bind the same binding again, and this early return stops a second ad view
        // being added once one is attached.
        if (binding.adContainer.childCount >= 1) return

        binding.mainAdContainer.setBackgroundColor(
            ThemeUtil.getColor(
                binding.root.context,
                adConfig.containerBackground
            )
        )

        val adView = BrireNoAdView(binding.root.context).apply {
            initialize(
                adConfig.adSection.adType.adUnit.adUnitName,
                adConfig.adSection.adType.adSize,
                true
            )
            // The targeting map holds a single entry: "screen" mapped to the section's
            // screenValue.
            addTargetingValues(buildTargetingValues(adConfig.adSection.screenValue))
        }

        // showPreloadedAd reports whether an ad was ready. On false, loadedAdView becomes null and
        // control falls through to the hiding branch below.
        var loadedAdView: BrireNoAdView? = adView.takeIf {
            val loadResult = adView.showPreloadedAd()
            if (!loadResult) Timber.d("Preloaded ad not ready")
            loadResult
        }

        loadedAdView?.let { adView ->
            registerAdFriendlyObstructions(adView)

            // Pixel width and height come from the section's ad size, converted for this context.
            adView.layoutParams = ViewGroup.LayoutParams(
                adConfig.adSection.adType.adSize.getWidthPx(binding.root.context),
                adConfig.adSection.adType.adSize.getHeightPx(binding.root.context),
            )

            // The caller can pass an optional hook that registers extra obstructions on the loaded
            // view.
            adConfig.registerObstructions?.also { registerObstructionsFunc ->
                registerObstructionsFunc(adView)
            }

            binding.mainAdContainer.setBackgroundColor(
                ThemeUtil.getColor(
                    binding.root.context,
                    adConfig.containerBackground
                )
            )

            when (adConfig.adSection) {
                AdSection.HOMEPAGE_LEADERBOARD,
                AdSection.PERSISTENT_STICKY -> {}

                AdSection.SONG_ANNOTATION,
                AdSection.SEARCH_RESULTS -> {
                    // Adds 16dp of top padding to the root of the container's view hierarchy.
                    viewBinding.mainAdContainer.rootView.setPadding(
                        0,
                        DisplayUtil.dpToPx(binding.root.context, 16),
                        0,
                        0
                    )
                }

                AdSection.SONG_INREAD,
                -> {
                    // Ignore
                }
            }

            // The ad is attached last, and this makes childCount 1, which trips the guard on a
            // later bind.
            binding.root.visibility = VISIBLE
            binding.adContainer.visibility = VISIBLE
            binding.adContainer.addView(adView)
        } ?: run {
            // No ad was ready: the leaderboard, annotation and search sections collapse their
            // container, while in-read and sticky keep their current state.
            when (adConfig.adSection) {
                AdSection.HOMEPAGE_LEADERBOARD,
                AdSection.SONG_ANNOTATION,
                AdSection.SEARCH_RESULTS ->
                    binding.adContainer.visibility = GONE

                AdSection.SONG_INREAD,
                AdSection.PERSISTENT_STICKY -> {}
            }
        }

    }

    private fun buildTargetingValues(screenKey: String): HashMap<String, String> = hashMapOf(
        SCREEN_KEY to screenKey
    )

    /**
     * Registered only when the context has an Activity behind it (a list may wrap it in its theme) with a collapsing
     * header.
     */
    private fun registerAdFriendlyObstructions(adView: BrireNoAdView) {
        val activity = adView.context.getActivity()
        activity?.findViewById<View>(R.id.collapsing_header)?.also {
            adView.addFriendlyObstruction(it)
        }
    }
}
