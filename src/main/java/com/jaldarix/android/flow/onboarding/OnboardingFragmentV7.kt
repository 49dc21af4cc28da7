/*
 * Renders one onboarding page. Its 1-based page number arrives in the arguments bundle, and
 * onCreate maps it to a layout. That layout id then drives both inflation and which buttons
 * onViewCreated wires. Every forward action calls OnboardingActivityV7 by casting the host
 * activity, so the fragment only works inside that activity. Page 4 may request the notification
 * permission through a launcher whose result either advances the pager or offers the settings
 * screen. Page 5 ends onboarding, and onPrepareMenu shows a Skip action on every other page.
 */
package com.jaldarix.android.flow.onboarding

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.lyricnotification.NotificationPermissionsHandler
import com.jaldarix.android.util.GlideUtils
import com.jaldarix.android.view.widget.button.GeniusButtonV7

class OnboardingFragmentV7 : BaseFragment() {
    /**
     * 1-based page number read from the arguments and reported to analytics.
     */
    private var page = 0
    /**
     * Layout resource id for this page; every later branch switches on it.
     */
    @OnboardingPage
    private var onboardingPage: Int = 0

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            (requireActivity() as OnboardingActivityV7).onNextClicked()
        } else {
            // On denial, the snackbar's Go action opens this app's system notification settings,
            // where the user can still enable notifications.
            val i = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            i.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
            snackbarManager?.makeSnackbar(R.string.notifications_permission_denied, R.string.go, {
                // The snackbar can be tapped after the fragment is gone, so the settings screen is
                // launched only while the fragment is still attached.
                if (isAdded) {
                    startActivity(i)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments

        if (arguments != null) {
            page = arguments.getInt(KEY_ONBOARDING_PAGE)
            // For example, page 3 maps to onboarding_v7_page_3, and numbers outside 1..5, such as
            // 0, fall back to the first layout.
            onboardingPage = when (page) {
                1 -> R.layout.onboarding_v7_page_1
                2 -> R.layout.onboarding_v7_page_2
                3 -> R.layout.onboarding_v7_page_3
                4 -> R.layout.onboarding_v7_page_4
                5 -> R.layout.onboarding_v7_page_5
                else -> R.layout.onboarding_v7_page_1
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(onboardingPage, null)!!

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to a page reports the screen again.
        AnalyticsHandler.reportCurrentScreen(requireActivity(), this.javaClass.simpleName)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            toolbarManager?.delegateToolbar(toolbar)
            toolbarManager?.showTitle(false)
        }

        AnalyticsHandler.reportOnboarding(page)

        when (onboardingPage) {
            R.layout.onboarding_v7_page_1 -> {
                setNextButton(view)
            }

            R.layout.onboarding_v7_page_2 -> {
                setNextButton(view)

                val image = view.findViewById<ImageView>(R.id.onboarding_2_image)
                GlideUtils.loadImageFromResource(image, R.drawable.onboarding_annotation)
            }

            R.layout.onboarding_v7_page_3 -> {
                setNextButton(view)

                val image = view.findViewById<ImageView>(R.id.onboarding_3_image)
                GlideUtils.loadImageFromResource(image, R.drawable.onboarding_lyric_cards)
            }

            R.layout.onboarding_v7_page_4 -> {
                val image: ImageView = view.findViewById<ImageView>(R.id.onboarding_4_image)
                GlideUtils.loadImageFromResource(image, R.drawable.onboarding_notifications_preview)

                val postNotificationsPermissionGrantedUtil = NotificationPermissionsHandler.isPostNotificationsPermissionGrantedUtil(requireContext())
                // If the permission is already granted, no prompt is needed: Maybe later is
                // removed and the main button simply advances.
                if (postNotificationsPermissionGrantedUtil) {
                    view.findViewById<View>(R.id.maybeLaterButton).visibility = View.GONE
                    val enableNowButton = view.findViewById<GeniusButtonV7>(R.id.enableNowButton)
                    enableNowButton.text = requireContext().getText(R.string.next)
                    enableNowButton.setOnClickListener { (requireActivity() as OnboardingActivityV7).onNextClicked() }
                } else {
                    val enableNowButton = view.findViewById<GeniusButtonV7>(R.id.enableNowButton)
                    // The first tap asks for the permission and at once rewires the button to
                    // plain Next. After the prompt, the pager advances only through the launcher
                    // callback, and only if the user grants.
                    enableNowButton.setOnClickListener {
                        AnalyticsHandler.reportEnableNotificationsFromOnboarding()
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        enableNowButton.setOnClickListener { (requireActivity() as OnboardingActivityV7).onNextClicked() }
                        enableNowButton.text = requireContext().getText(R.string.next)
                        // INVISIBLE rather than GONE keeps the button's space, so the layout does
                        // not shift.
                        view.findViewById<GeniusButtonV7>(R.id.maybeLaterButton).visibility = View.INVISIBLE
                    }
                    // Declining moves on without ever showing the system prompt.
                    view.findViewById<GeniusButtonV7>(R.id.maybeLaterButton)
                        .setOnClickListener { (requireActivity() as OnboardingActivityV7).onNextClicked() }
                }
            }

            R.layout.onboarding_v7_page_5 -> {
                // Dismissing the final page marks onboarding as accepted, skipped and just
                // finished, then closes the activity rather than moving the pager.
                view.findViewById<GeniusButtonV7>(R.id.maybeLaterButton).setOnClickListener {
                    Prefs.setOnboardingAccepted(true)
                    Prefs.setOnboardingSkipped(true)
                    Prefs.setOnboardingJustFinished(true)
                    AnalyticsHandler.reportMaybeLaterOnboarding()

                    requireActivity().finish()
                }

                view.findViewById<GeniusButtonV7>(R.id.signInButton).setOnClickListener {
                    AnalyticsHandler.reportSignInTapFromOnboarding()
                    (requireActivity() as OnboardingActivityV7).onSignInClicked()
                }

                view.findViewById<GeniusButtonV7>(R.id.singUpButton).setOnClickListener {
                    AnalyticsHandler.reportSignUpTapFromOnboarding()
                    (requireActivity() as OnboardingActivityV7).onSignUpClicked()
                }
            }
        }
    }

    /**
     * Used by pages 1 to 3, whose layouts contain a nextButton.
     */
    private fun setNextButton(view: View) {
        view.findViewById<GeniusButtonV7>(R.id.nextButton).setOnClickListener {
            (requireActivity() as OnboardingActivityV7).onNextClicked()
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // The final page shows no toolbar actions.
        if (onboardingPage == R.layout.onboarding_v7_page_5) {
            if (isMenuVisible) {
                menu.clear()
            }
        } else {
            // The null check keeps the Skip item from being added again each time the menu is
            // prepared.
            if (isMenuVisible && menu.findItem(R.id.skip) == null) {
                toolbarManager?.showSkipOptionMenu()
                // After showSkipOptionMenu, the skip item is looked up again, and its clickable
                // button sits inside the item's action view.
                val skipButton = menu.findItem(R.id.skip).actionView?.findViewById<GeniusButtonV7>(R.id.skip_button)
                if (skipButton != null) {
                    AccessibilityUtils.increaseTouchTargetSize(skipButton)
                }
                skipButton?.setOnClickListener {
                    AnalyticsHandler.reportSkipOnboarding()
                    (requireActivity() as OnboardingActivityV7).onSkipClicked()
                }
            }
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class OnboardingPage

    companion object {
        private const val KEY_ONBOARDING_PAGE = "onboarding_page"

        /**
         * Takes the 1-based page number, and storing it in the arguments bundle lets the framework
         * restore it when the fragment is recreated.
         */
        fun newInstance(@OnboardingPage onboardingPage: Int): OnboardingFragmentV7 {
            val onboardingFragment = OnboardingFragmentV7()
            val arguments = Bundle()
            arguments.putInt(KEY_ONBOARDING_PAGE, onboardingPage)
            onboardingFragment.setArguments(arguments)
            return onboardingFragment
        }
    }
}
