/*
 * Shows the authentication flow (sign-up, sign-in, password change and two-factor completion) in a
 * Material bottom sheet and reacts to what the auth view model reports. Callers set the starting
 * page and flags with configureBeforeShow before the sheet is shown, because onCreateView reads
 * them. onCreateView builds the view model and LayoutAuthView, then observes authState to update
 * the view, write onboarding prefs and dismiss. It also collects authEvents to start Google or
 * Facebook login. Google login runs in a fragment tagged AUTH_GOOGLE, which is removed again when
 * the flow succeeds or needs a completed social sign-up.
 */
package com.jaldarix.android.flow.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.AuthState
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.LayoutBottomSheetAuthBinding
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.onboarding.OnboardingActivityV7
import com.jaldarix.android.view.widget.bottomsheet.GeniusBottomSheetDialog
import com.jaldarix.android.viewmodel.getViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class AuthBottomSheet : GeniusBottomSheetDialog() {
    private var binding: LayoutBottomSheetAuthBinding? = null
    private lateinit var authViewModel: AuthViewModel
    private lateinit var authView: LayoutAuthView
    /**
     * Set only once the dialog has been shown, so error states that arrive earlier skip
     * re-expanding the sheet.
     */
    private var bottomSheet: FrameLayout? = null
    private var isOnboarding: Boolean = false
    private var goToHome = true
    /**
     * These defaults apply when configureBeforeShow is never called: the sign-up page with
     * navigation home.
     */
    private var page = Page.SIGN_UP
    private var initiallyExpanded = true

    /**
     * goToHome, page and isOnboarding are read in onCreateView, so calls made after the view
     * exists have no effect on them. initiallyExpanded is read each time the dialog is shown.
     */
    fun configureBeforeShow(goToHome: Boolean, page: Page, isOnboarding: Boolean, initiallyExpanded: Boolean = true) {
        this.goToHome = goToHome
        this.page = page
        this.isOnboarding = isOnboarding
        this.initiallyExpanded = initiallyExpanded
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.4f)
        dialog.setOnShowListener {
            // design_bottom_sheet is the Material dialog's sheet container; clearing its
            // background lets the inflated layout supply the visible shape.
            bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            bottomSheet?.let { sheet ->
                val sheetBehavior = BottomSheetBehavior.from<View>(sheet)
                // Chosen on every show, so a collapsed start still lets the user drag the sheet
                // up.
                sheetBehavior.state = if (initiallyExpanded) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutBottomSheetAuthBinding.bind(inflater.inflate(R.layout.layout_bottom_sheet_auth, container))
        // The view model is scoped to this fragment, so each new sheet instance gets its own auth
        // state.
        authViewModel = ViewModelProvider(this, requireActivity().getViewModelFactory()).get(AuthViewModel::class.java)
        authViewModel.goToHome = this.goToHome
        // Outside onboarding the gradient is hidden in dark mode
        if (!isOnboarding && ThemeUtil.isDarkMode(requireContext())) {
            binding?.authLayout?.gradient?.visibility = View.GONE
        }
        // The host activity must be a BaseActivity, or this cast throws.
        authView = LayoutAuthView(binding!!.authLayout, requireActivity() as BaseActivity, authViewModel, goToHome)
        // Tied to the view lifecycle, so updates stop once the sheet's view is destroyed.
        authViewModel.authState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is AuthState.Error -> {
                    // The sheet is forced open so the error message is visible even if it started
                    // collapsed.
                    bottomSheet?.let {
                        BottomSheetBehavior.from<View>(it).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    authView.setLoading(false)
                    authView.showErrorMessage(state.authError, dialog?.window?.decorView, layoutInflater)
                }
                AuthState.Success -> {
                    authView.setLoading(false)
                    // After a password-reset request the confirmation is shown instead: the sheet
                    // stays open and no onboarding prefs are written.
                    if (authView.showResetPasswordSent(dialog?.window?.decorView, layoutInflater)) return@Observer
                    // A successful login counts as finished onboarding, so all three flags are set
                    // together.
                    Prefs.setOnboardingAccepted(true)
                    Prefs.setOnboardingSkipped(true)
                    Prefs.setOnboardingJustFinished(true)

                    if (isAdded) {
                        dismissAllowingStateLoss()
                    }
                    // When hosted by onboarding, the whole onboarding screen closes along with the
                    // sheet.
                    if (requireActivity() is OnboardingActivityV7) {
                        requireActivity().finish()
                    }
					if(authViewModel.socialIdentityProvider == "google") {
                        removeGoogleFragment()
                    }
                }
                // The social account needs further details, so the view switches to the social
                // sign-up completion form.
                AuthState.OnAccountAvailable -> {
                    authView.setLoading(false)
                    authView.setCompleteSocialSignUpView()
                    if (authViewModel.socialIdentityProvider == "google") {
                        removeGoogleFragment()
                    }
                }
                AuthState.ChangePasswordSuccess -> {
                    // The sheet is dismissed before the coordinator is told the password changed.
                    dismiss()
                    SessionCoordinator.getInstance().passwordChanged()
                }
                AuthState.ChangePasswordDoNotMatch -> {
                    authView.setLoading(false)
                    authView.showChangePasswordDoNotMatch()
                }
                AuthState.ChangePasswordEmpty -> {
                    authView.setLoading(false)
                    // The error list is empty and the create-new-password prompt is shown; it
                    // becomes an empty string if the binding is gone.
                    authView.showChangePasswordError(listOf(), binding?.root?.context?.getString(R.string.create_new_password) ?: "")
                }
                AuthState.ChangePasswordUnrecoverableError -> {
                    authView.setLoading(false)
                    authView.showChangePasswordError(listOf(), binding?.root?.context?.getString(R.string.generic_error) ?: "")
                }
                is AuthState.ChangePasswordError -> {
                    authView.setLoading(false)
                    authView.showChangePasswordError(state.errorMessages, state.error)
                }
                is AuthState.Needs2FA -> {
                    authView.setLoading(false)
                    authView.configureView(Page.COMPLETE_2FA)
                }
            }
        })
        // Collection runs in the fragment's lifecycle scope, not the view's, and is started on
        // each onCreateView.
        lifecycleScope.launch {
            authViewModel.authEvents.collect { event ->
                when (event) {
                    is AuthEvent.LaunchGoogleLogin -> {
                        launchGoogleLogin(event.goToHome, event.onSessionResponseListener)
                    }
                    is AuthEvent.LaunchFacebookLogin -> {
                        launchFacebookLogin(event.goToHome, event.onSessionResponseListener)
                    }
                }
            }
        }
        // The page is set only after both listeners are registered.
        authView.configureView(page)
        return binding!!.root
    }

    /**
     * The page is configured in onCreateView; the hints are refreshed
     * every time the sheet resumes.
     */
    override fun onResume() {
        super.onResume()
        authView.setHints()
    }

    internal fun launchGoogleLogin(goToHome: Boolean, onSessionResponseListener: SessionCoordinator.OnSessionResponseListener) {
        // Login runs in a fragment added to the activity under AUTH_GOOGLE, so
        // removeGoogleFragment can find it by that tag later.
        val fragment = SessionCoordinator.getInstance().loginWithGoogleFragment(requireActivity(), goToHome, onSessionResponseListener)
        requireActivity().supportFragmentManager.beginTransaction().add(fragment, AUTH_GOOGLE).commit()
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    private fun removeGoogleFragment() {
        (requireActivity() as? BaseActivity)?.navigationCoordinator?.removeByTag(AUTH_GOOGLE)
    }

    internal fun launchFacebookLogin(goToHome: Boolean, onSessionResponseListener: SessionCoordinator.OnSessionResponseListener) {
        // If the sheet is no longer attached to an activity, Facebook login is not started.
        activity?.let {
            SessionCoordinator.getInstance().loginWithFacebook(it, goToHome, onSessionResponseListener)
        }
    }

    /**
     * The page passed to configureView; COMPLETE_2FA is also chosen automatically on a Needs2FA
     * state.
     */
    enum class Page {
        SIGN_UP,
        SIGN_IN,
        CHANGE_PASSWORD,
        COMPLETE_2FA
    }

    companion object {
        /**
         * This tag is used both when the Google fragment is added and when it is removed, so the
         * two must match.
         */
        const val AUTH_GOOGLE = "auth_google"
    }
}
