/*
 * Hosts the authentication screen by wrapping the inflated auth layout in LayoutAuthView and
 * driving it from AuthViewModel. It observes authState to update loading, error and page state,
 * and it collects authEvents to start Google or Facebook login through SessionCoordinator. Google
 * login runs as a fragment pushed under the tag "auth_google". That fragment is removed again when
 * the view model reports Success or OnAccountAvailable while its provider is "google". The
 * goToHome flag comes from the arguments written by newInstance.
 */
package com.jaldarix.android.flow.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.AuthState
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.databinding.FragmentAuthV7Binding
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.viewmodel.getViewModelFactory
import kotlinx.coroutines.launch

class AuthFragmentV7 : BaseFragment() {

    /**
     * Assigned in onCreateView, so onResume can call setHints on it only because the view is
     * created before the fragment resumes.
     */
    private lateinit var authView: LayoutAuthView
    private lateinit var authViewModel: AuthViewModel
    private var binding: FragmentAuthV7Binding? = null
    private var goToHome: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthV7Binding.inflate(inflater)
        // The provider's owner is this fragment, so the view model is scoped to the fragment,
        // while the factory comes from the activity.
        authViewModel = ViewModelProvider(this, requireActivity().getViewModelFactory()).get(AuthViewModel::class.java)

        // Only dark mode changes the gradient; otherwise its visibility stays as the layout
        // declares it.
        if (ThemeUtil.isDarkMode(requireContext())) {
            binding?.authLayout?.gradient?.visibility = View.GONE
        }

        // Null arguments give true. With arguments present, Bundle.getBoolean returns the stored
        // value, so newInstance(false) yields false here.
        goToHome = arguments?.getBoolean(KEY_GO_TO_HOME) ?: true
        // The host activity must be a MainActivity, because this unchecked cast throws otherwise.
        authView = LayoutAuthView(binding!!.authLayout, requireActivity() as MainActivity, authViewModel, goToHome)
        // Bound to viewLifecycleOwner, so state updates stop when the view is destroyed and are
        // observed again by the next view.
        authViewModel.authState.observe(viewLifecycleOwner) { authState ->
            when (authState) {
                AuthState.Success -> {
                    authView.setLoading(false)
                    authView.showResetPasswordSent(binding?.root, layoutInflater)
                    // Only the Google flow leaves a pushed fragment behind, so it is removed by
                    // its tag; Facebook login adds none here.
                    if (authViewModel.socialIdentityProvider.equals("google")) {
                        removeGoogleFragment()
                    }
                }
                AuthState.OnAccountAvailable -> {
                    authView.setLoading(false)
                    authView.setCompleteSocialSignUpView()
                    if (authViewModel.socialIdentityProvider.equals("google")) {
                        removeGoogleFragment()
                    }
                }
                is AuthState.Needs2FA -> {
                    authView.setLoading(false)
                    // Moves the bottom sheet to the page where the second factor is entered.
                    authView.configureView(AuthBottomSheet.Page.COMPLETE_2FA)
                }
                AuthState.ChangePasswordDoNotMatch -> {
                }
                AuthState.ChangePasswordEmpty -> {
                }
                AuthState.ChangePasswordSuccess -> {
                }
                AuthState.ChangePasswordUnrecoverableError -> {
                }
                is AuthState.ChangePasswordError -> {}
                is AuthState.Error -> {
                    authView.setLoading(false)
                    authView.showErrorMessage(authState.authError, binding?.root, layoutInflater)
                }
            }
        }
        // The collecting coroutine is cancelled together with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            authViewModel.authEvents.collect { event ->
                when (event) {
                    is AuthEvent.LaunchGoogleLogin -> {
                        launchGoogleLogin(
                            goToHome = event.goToHome,
                            onSessionResponseListener = event.onSessionResponseListener
                        )
                    }

                    is AuthEvent.LaunchFacebookLogin -> {
                        launchFacebookLogin(
                            goToHome = event.goToHome,
                            onSessionResponseListener = event.onSessionResponseListener
                        )
                    }
                }
            }
        }
        // Each new view starts on the sign-up page, and later state updates may switch it.
        authView.configureView(AuthBottomSheet.Page.SIGN_UP)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Hints are refreshed on every resume, not only on creation.
        authView.setHints()
        (activity as? MainActivity)?.setBottomNavSelectedItem(R.id.navigation_profile)
    }

    override fun onPrepareMenu(menu: Menu) {
        // The call does nothing when toolbarManager is null.
        toolbarManager?.showSettingsOptionMenu()
        super.onPrepareMenu(menu)
    }

    internal fun launchGoogleLogin(
        goToHome: Boolean,
        onSessionResponseListener: SessionCoordinator.OnSessionResponseListener
    ) {
        // The fragment is pushed with the tag "auth_google", which removeGoogleFragment needs in
        // order to find it again.
        val fragment = SessionCoordinator.getInstance().loginWithGoogleFragment(
            requireActivity(),
            goToHome,
            onSessionResponseListener
        )

        (requireActivity() as? BaseActivity)?.navigationCoordinator?.forward(
            fragment,
            "auth_google",
            true
        )
    }

    /**
     * Nothing happens if the activity is not a BaseActivity or has no navigationCoordinator.
     */
    private fun removeGoogleFragment() {
        (requireActivity() as? BaseActivity)?.navigationCoordinator?.removeByTag("auth_google")
    }

    internal fun launchFacebookLogin(
        goToHome: Boolean,
        onSessionResponseListener: SessionCoordinator.OnSessionResponseListener
    ) {
        // The call is skipped when the fragment is detached, whereas launchGoogleLogin uses
        // requireActivity and throws in that case.
        activity?.let {
            SessionCoordinator.getInstance().loginWithFacebook(
                it,
                goToHome,
                onSessionResponseListener
            )
        }
    }

    companion object {
        const val KEY_GO_TO_HOME = "go_to_home"

        /**
         * Stores goToHome in the arguments so that it survives fragment recreation and is read
         * back in onCreateView.
         */
        fun newInstance(goToHome: Boolean) = AuthFragmentV7().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_GO_TO_HOME, goToHome)
            }
        }
    }
}
