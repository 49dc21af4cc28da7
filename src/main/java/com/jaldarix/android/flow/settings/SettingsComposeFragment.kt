/*
 * Hosts the Compose settings screen inside a view-binding layout. onCreateView registers the
 * Spotify auth result launcher, builds both view models with the onboarding one given that
 * launcher, reads the start page from the arguments and sets the composable content. onResume then
 * refreshes the lyrics suggestions flag. A notification permission launcher, registered when the
 * fragment is constructed, shows a snackbar that opens the system notification settings when
 * permission is denied.
 */
package com.jaldarix.android.flow.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.databinding.SettingsComposeViewBinding
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModel
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.composables.settings.SettingsComposable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class SettingsComposeFragment : BaseFragment() {

    private var _binding: SettingsComposeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after onDestroyView has nulled
     * _binding throws.
     */
    private val binding get() = _binding!!
    private var initialPage: String? = null
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var myMusicOnboardingViewModel: MyMusicOnboardingViewModel
    /**
     * Assigned in onCreateView before the onboarding view model is built, because that view
     * model's factory takes it.
     */
    private lateinit var spotifyAuthLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenTheme = ToolbarManager.ToolbarStyle.DEFAULT
        _binding = SettingsComposeViewBinding.inflate(inflater, container, false)
        
        // Initialize SpotifyAuthLauncher
        spotifyAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            myMusicOnboardingViewModel.manageSpotifyAuth(activity as Activity, result)
        }
        
        // Get or create ViewModels; the onboarding one is scoped to this fragment
        settingsViewModel = ViewModelProvider(this, ViewModelFactoryCompat(requireActivity()).getViewModelFactory())[SettingsViewModel::class.java]
        
        // Must come after the launcher registration, since the factory receives
        // spotifyAuthLauncher along with realmOperations. The launcher's callback forwards its
        // results to this view model.
        myMusicOnboardingViewModel = ViewModelProvider(this, ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations, spotifyAuthLauncher))[MyMusicOnboardingViewModel::class.java]
        
        // Null when the fragment was not created through newInstance, in which case
        // setupComposeView falls back to settings_home.
        initialPage = arguments?.getString(SETTINGS_PAGE)
        
        setupComposeView {
            // The isAdded check skips navigation when the back callback fires after the fragment
            // has been detached.
            if (isAdded) NavigatorManager.goBack()
        }
        
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refresh whether lyrics suggestions are enabled
        settingsViewModel.checkLyricsSuggestionsEnabled(requireContext())
    }

    private fun setupComposeView(onBackPressed: () -> Unit) {
        // The content reads initialPage and both view models, so it is set only after onCreateView
        // has assigned them.
        binding.composeView.setContent {
            SettingsComposable(
                singleClickHandler = singleClickHandler,
                onBackPressed = onBackPressed,
                startDestination = initialPage ?: "settings_home",
                onNotificationPermissionRequired = {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                },
                settingsViewModel = settingsViewModel,
                myMusicOnboardingViewModel = myMusicOnboardingViewModel,
            )
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held once it is destroyed, since the
        // fragment instance can outlive its view.
        _binding = null
    }

    /**
     * Registered as a property initializer, during construction, and launched through the
     * composable's onNotificationPermissionRequired callback.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            // Built while the result is being handled, so requireActivity runs now and not when
            // the snackbar action fires later.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
            }
            // Nothing is shown when snackbarManager is null.
            snackbarManager?.makeSnackbar(
                R.string.notifications_permission_denied,
                R.string.go,
                {
                    // The snackbar action can run after the fragment has been removed, so it
                    // starts the activity only while the fragment is added.
                    if (isAdded) {
                        startActivity(intent)
                    }
                }
            )
        }
    }


    companion object {
        const val SETTINGS_PAGE = "settings"

        /**
         * Create a new instance of SettingsComposeFragment
         * @param page The initial settings page to show, "settings_home" by default
         */
        fun newInstance(page: String = "settings_home") =
            SettingsComposeFragment().apply {
                // Stored under SETTINGS_PAGE and read back in onCreateView as the Compose start
                // destination.
                arguments = Bundle().apply {
                    putString(SETTINGS_PAGE, page)
                }
            }
    }
}
