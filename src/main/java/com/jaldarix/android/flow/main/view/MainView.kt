/*
 * Drives the main screen's sticky ad banner, loading indicators and bottom navigation through the
 * activity's view binding. The constructor sizes the banner and its container to the banner's
 * adaptive height in pixels, sets their background, adds ad targeting, then fills the bottom menu.
 * Navigation selections are sent by type either to MainActivity or to a NavigatorManager route.
 * The bottom menu follows whether DataProvider has a current user, as of the last refreshBottomNav
 * call.
 */
package com.jaldarix.android.flow.main.view

import ai.brireno.medialabads2.banners.BrireNoAdView
import ai.brireno.medialabads2.banners.BrireNoSingletonBanner
import android.app.Activity
import android.util.TypedValue
import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import com.jaldarix.android.R
import com.jaldarix.android.ads.AdSection
import com.jaldarix.android.ads.AdsUtils
import com.jaldarix.android.databinding.ActivityMainBinding
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.navigation.NavigationItemType
import com.jaldarix.android.view.navigation.RouteContext

class MainView(private val activity: Activity, private val viewBinding: ActivityMainBinding) {

    init {
        // Uses the same theme attribute as setDefaultBackgroundBanner, so the banner starts with
        // the default colour.
        val backgroundColor = ThemeUtil.getColor(activity, R.attr.overlayedBackground)
        viewBinding.singletonBanner.setBackgroundColor(backgroundColor)
        // Converts the adaptive height from dp to pixels using the screen density, truncating any
        // fraction: 50 dp at density 2.625 gives 131.25, stored as 131 px.
        val bannerHeightInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            viewBinding.singletonBanner.getAdaptiveHeightDp().toFloat(),
            activity.resources.displayMetrics
        ).toInt()
        viewBinding.singletonBanner.layoutParams.height = bannerHeightInPx

        // The container gets the same pixel height, so it reserves exactly the banner's space.
        viewBinding.layoutMainStickyAdContainer.layoutParams.height = bannerHeightInPx
        viewBinding.layoutMainStickyAdContainer.elevation = 0f

        val targetingValues = HashMap<String, String>()
        // The single targeting entry keys "screen" to the persistent sticky section's value.
        targetingValues["screen"] = AdSection.PERSISTENT_STICKY.screenValue
        // The cast requires the bound view to be a BrireNoSingletonBanner, or it throws
        // ClassCastException.
        AdsUtils.addTargetingValues(viewBinding.singletonBanner as BrireNoSingletonBanner, targetingValues)

        viewBinding.navView.elevation = 0f
        // Fills the menu at construction so it matches the login state at that moment.
        refreshBottomNav()
    }

    /**
     * Toggles the main loader and the sticky ad container in opposite directions. The banner
     * itself is not paused here, unlike hideBanner.
     */
    fun enableGeniusLoading(enabled: Boolean) {
        viewBinding.mainLoader.root.visibility = if (enabled) View.VISIBLE else View.GONE
        viewBinding.layoutMainStickyAdContainer.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /**
     * This loader is a separate view from mainLoader, so the two are shown and hidden
     * independently.
     */
    fun showLoading() {
        viewBinding.loader.visibility = View.VISIBLE
    }

    fun hideLoading() {
        viewBinding.loader.visibility = View.GONE
    }

    /**
     * showBanner and hideBanner pair the banner's resume and pause with the container's
     * visibility.
     */
    fun showBanner() {
        viewBinding.singletonBanner.resume()
        viewBinding.layoutMainStickyAdContainer.visibility = View.VISIBLE
    }

    fun hideBanner() {
        viewBinding.singletonBanner.pause()
        viewBinding.layoutMainStickyAdContainer.visibility = View.GONE
    }

    /**
     * Only the container's colour changes; the banner keeps the colour it got in init.
     */
    fun setDarkBackgroundBanner() {
        viewBinding.layoutMainStickyAdContainer.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.black
            )
        )
    }

    fun setDefaultBackgroundBanner() {
        val backgroundColor = ThemeUtil.getColor(activity, R.attr.overlayedBackground)
        viewBinding.layoutMainStickyAdContainer.setBackgroundColor(backgroundColor)
    }

    /**
     * Does nothing when feedAd is null or the activity has no view with id identify. Otherwise it
     * registers that view as a friendly obstruction on the ad.
     */
    fun registerBannerObstruction(feedAd: BrireNoAdView?) {
        feedAd?.let { bannerAd ->
            val obstructionView: View? = activity.findViewById(R.id.identify)
            obstructionView?.let {
                bannerAd.addFriendlyObstruction(obstructionView)
            }
        }
    }

    /**
     * A null or unlisted type falls to else and does nothing. HOME and IDENTIFY cast the activity,
     * so they throw unless it is a MainActivity.
     */
    fun onNavigationItemTypeChanged(type: NavigationItemType?) {
        when (type) {
            NavigationItemType.HOME -> (activity as MainActivity).returnToMainPage()
            NavigationItemType.IDENTIFY -> (activity as MainActivity).handleMusicRecognitionRequest(null)
            NavigationItemType.PROFILE -> {
                // With no current user, the PROFILE tap is ignored and no analytics event is sent.
                val currentUser = DataProvider().currentUser()
                if (currentUser != null) {
                    AnalyticsHandler.reportMeTap()
                    NavigatorManager.navigateTo(
                        NavigatorManager.routeBuilder.userWithId(currentUser.id),
                        RouteContext.Companion.topLevel()
                    )
                }
            }

            NavigationItemType.SIGN_UP -> NavigatorManager.showSignup(true, true)
            NavigationItemType.MY_MUSIC -> NavigatorManager.navigateTo(
                NavigatorManager.routeBuilder.myMusic(),
                RouteContext.Companion.topLevel()
            )

            NavigationItemType.NOTIFICATIONS -> NavigatorManager.navigateTo(
                NavigatorManager.routeBuilder.activityStream(),
                RouteContext.Companion.topLevel()
            )

            NavigationItemType.MESSAGING -> NavigatorManager.navigateTo(
                NavigatorManager.routeBuilder.messages(),
                RouteContext.Companion.topLevel()
            )

            NavigationItemType.SETTINGS -> NavigatorManager.navigateTo(
                NavigatorManager.routeBuilder.settings(),
                RouteContext.Companion.topLevel()
            )

            NavigationItemType.SEARCH -> NavigatorManager.navigateTo(
                NavigatorManager.routeBuilder.search(),
                RouteContext.Companion.topLevel()
            )

            else -> {}
        }
    }

    fun refreshBottomNav() {
        // inflateMenu adds to the items already present, so clearing first keeps items from being
        // duplicated.
        viewBinding.navView.menu.clear()
        if (DataProvider().currentUser() != null) {
            viewBinding.navView.inflateMenu(R.menu.bottom_nav_menu_logged_in)
        } else {
            viewBinding.navView.inflateMenu(R.menu.bottom_nav_menu)
        }
    }

    /**
     * Returns the live nav menu, so a reference taken earlier is cleared and refilled by
     * refreshBottomNav.
     */
    val menu: Menu
        get() = viewBinding.navView.getMenu()
}
