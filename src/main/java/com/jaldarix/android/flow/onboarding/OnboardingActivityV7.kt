/*
 * Hosts the five-page onboarding pager and the navigation callbacks that each page fragment
 * reaches by casting its host activity. onCreate sets up the layout, managers, orientation, back
 * handling and routing before attaching the adapter and dots indicator. The pager's current index
 * is the only navigation state.
 */
package com.jaldarix.android.flow.onboarding

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import com.jaldarix.android.R
import com.jaldarix.android.databinding.ActivityViewpagerIndicatorBinding
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.SnackbarManager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class OnboardingActivityV7 : BaseActivity() {

    private lateinit var viewBinding: ActivityViewpagerIndicatorBinding
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: OnboardingPagerAdapterV7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityViewpagerIndicatorBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        toolbarManager = ToolbarManager(this)
        snackbarManager = SnackbarManager(viewBinding.root, layoutInflater, null)
        // Tablets may rotate freely, while phones are locked to portrait.
        requestedOrientation =
            if (resources.getBoolean(R.bool.is_tablet)) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        setupBackPressedCallback()
        setupRouter()
        viewPager = findViewById(R.id.pager)
        pagerAdapter = OnboardingPagerAdapterV7(supportFragmentManager)
        viewPager.adapter = pagerAdapter

        val dotsIndicator = findViewById<DotsIndicator>(R.id.dots_indicator)
        dotsIndicator.attachTo(viewPager)
        dotsIndicator.isClickable = false
        dotsIndicator.isFocusable = false

        val title = findViewById<ImageView>(R.id.toolbar_title)
        // The toolbar title is an image, so it needs a spoken label for screen readers.
        title.contentDescription = getString(R.string.genius_onboarding)
    }

    private fun setupBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back leaves onboarding entirely: finishAffinity finishes this activity and those
                // beneath it in the task that share its affinity, instead of returning to the
                // previous page.
                finishAffinity()
            }
        })
    }

    fun onNextClicked() {
        // ViewPager clamps the index, so a tap on the last page stays on page 5 (index 4).
        viewPager.currentItem += 1
    }

    fun onSkipClicked() {
        // pageCount is 5 but the last index is 4, and ViewPager clamps the value, so Skip lands on
        // the final page.
        viewPager.currentItem = pagerAdapter.pageCount
    }

    fun onSignUpClicked() {
        NavigatorManager.showAuthFragment(false, false, AuthBottomSheet.Page.SIGN_UP, true)
    }

    fun onSignInClicked() {
        NavigatorManager.showAuthFragment(false, false, AuthBottomSheet.Page.SIGN_IN, true)
    }
}
