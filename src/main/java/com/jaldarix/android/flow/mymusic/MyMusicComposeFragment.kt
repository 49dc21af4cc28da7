/*
 * Hosts the My Music screen as one Compose view inside a view-binding layout, and connects view
 * models and Android callbacks to MyMusicComposable. onCreateView gets the library, auth and
 * settings view models from the activity scope and the tab and onboarding ones from this fragment.
 * It registers the Spotify launcher before the onboarding view model, because that view model's
 * factory needs it. It then starts a sync when online, watches for login to sync again, and turns
 * the page argument into a start route. onDestroyView releases the binding, and onDestroy clears
 * the shared library search query.
 */
package com.jaldarix.android.flow.mymusic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.databinding.MyMusicComposeViewBinding
import com.jaldarix.android.flow.auth.AuthBottomSheet
import com.jaldarix.android.flow.auth.AuthViewModel
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModel
import com.jaldarix.android.flow.settings.SettingsViewModel
import com.jaldarix.android.lyricnotification.NotificationPermissionsHandler
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.view.composables.mymusic.MyMusicComposable
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class MyMusicComposeFragment : BaseFragment() {

    companion object {
        const val MY_MUSIC_PAGE = "my_music_page"

        /**
         * Creates a new instance of MyMusicComposeFragment
         * @param page Optional page to open ("onboarding", "recently_played", "downloaded"); anything else opens the library
         */
        fun newInstance(page: String? = null): MyMusicComposeFragment {
            // The page is stored under MY_MUSIC_PAGE even when null; onCreateView reads it back
            // and sends null to the library route.
            return MyMusicComposeFragment().apply {
                arguments = Bundle().apply {
                    putString(MY_MUSIC_PAGE, page)
                }
            }
        }
    }

    private var _binding: MyMusicComposeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    
    // ViewModels
    private lateinit var myMusicLibraryViewModel: MyMusicLibraryViewModel
    /**
     * The library view model above and these lateinit fields are all assigned in onCreateView. If
     * no view was ever created, they stay unset, which is why onDestroy wraps its access in a try.
     */
    private lateinit var myMusicSongsViewModel: MyMusicSongsViewModel
    private lateinit var myMusicArtistsViewModel: MyMusicArtistsViewModel
    private lateinit var myMusicAlbumsViewModel: MyMusicAlbumsViewModel
    private lateinit var myMusicDownloadedViewModel: MyMusicDownloadedViewModel
    private lateinit var myMusicOnboardingViewModel: MyMusicOnboardingViewModel
    private lateinit var authViewModel: AuthViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    
    // Launcher for notification permission request
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            // Only a denial reaches here. The intent targets this app's notification settings page
            // by package name and is started only if the user taps the snackbar action.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
            // The action can fire after the fragment is detached, so isAdded is checked before
            // startActivity, which needs an attached fragment.
            snackbarManager?.makeSnackbar(R.string.notifications_permission_denied,R.string.go, { _ ->
                if(this.isAdded) {
                    startActivity(intent)
                }
            })
        }
    }

    // Spotify auth result launcher
    private lateinit var spotifyAuthLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Set toolbar style before inflating binding
        screenTheme = ToolbarManager.ToolbarStyle.DEFAULT
        
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = MyMusicComposeViewBinding.inflate(inflater, container, false)
        val view = binding.root
        
        (activity as? BaseActivity)?.delegateWindowInsets = true
        // Stops the window from resizing when the keyboard opens. This is a window-wide setting,
        // so it affects the whole activity, not just this screen.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        
        // Initialize ViewModels
        myMusicLibraryViewModel = ViewModelProvider(
            requireActivity(), // Use activity scope for shared data
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        ).get(MyMusicLibraryViewModel::class.java)
        
        // The per-tab and onboarding view models are scoped to this fragment and are discarded
        // with it. The library, auth and settings view models are shared with the activity and
        // survive.
        myMusicSongsViewModel = ViewModelProvider(
            this, // Use fragment scope for tab-specific data
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        ).get(MyMusicSongsViewModel::class.java)
        
        myMusicArtistsViewModel = ViewModelProvider(
            this, // Use fragment scope for tab-specific data
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        ).get(MyMusicArtistsViewModel::class.java)
        
        myMusicAlbumsViewModel = ViewModelProvider(
            this, // Use fragment scope for tab-specific data
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        ).get(MyMusicAlbumsViewModel::class.java)
        
        myMusicDownloadedViewModel = ViewModelProvider(
            this, // Use fragment scope for tab-specific data
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(realmOperations)
        ).get(MyMusicDownloadedViewModel::class.java)
        
        // Initialize Spotify auth launcher first
        spotifyAuthLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            myMusicOnboardingViewModel.manageSpotifyAuth(activity as Activity, result)
        }
        
        // Create onboarding ViewModel using ViewModelProvider with fragment scope, as it holds
        // this fragment's spotifyAuthLauncher, passed to the factory so it can be used when needed
        myMusicOnboardingViewModel = ViewModelProvider(
            this,
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory(
                realmOperations, 
                spotifyAuthLauncher
            )
        ).get(MyMusicOnboardingViewModel::class.java)
        
        // Initialize auth and settings ViewModels
        authViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        ).get(AuthViewModel::class.java)
        
        // Auth and settings use the factory without realmOperations, unlike the My Music view
        // models above.
        settingsViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        ).get(SettingsViewModel::class.java)
        
        // Observe just logged in event
        authViewModel.justLoggedIn.observe(viewLifecycleOwner) { justLoggedIn ->
            myMusicLibraryViewModel.checkLoginStatus()
            // checkLoginStatus runs on every emission, including false, so a logout also refreshes
            // the library's login state; syncing happens only on true.
            if (justLoggedIn) {
                // Trigger sync
                myMusicLibraryViewModel.syncLibraryContent()
                // Songs downloaded before signing in are followed once, while the feature is on
                if (Prefs.bulkFollowFeatureEnabled && !Prefs.getBulkFollowCompleted() &&
                    myMusicOnboardingViewModel.isLoggedIn() && myMusicOnboardingViewModel.hasDownloadedSongs()) {
                    // All four checks must pass. For example, with the flag on, the follow not yet
                    // completed and the user logged in, but zero downloaded songs, the bulk follow
                    // is skipped.
                    myMusicOnboardingViewModel.startBulkFollow(requireContext())
                }
            }
        }
        
        // Sync library content only if online
        if (NetworkUtil.isOnline(requireContext())) {
            // When offline, no sync is attempted here, but the justLoggedIn observer can still
            // start one later.
            myMusicLibraryViewModel.syncLibraryContent()
        }
        
        // Both button lambdas check singleClickHandler and isAdded, so a quick double tap or a tap
        // after detach does nothing.
        val onBackPressed = {
            if (singleClickHandler.onSingleClick() && isAdded) {
                NavigatorManager.goBack()
            }
        }
        
        val onSignupClicked = {
            if (singleClickHandler.onSingleClick() && isAdded) {
             // Opens the auth sheet on its sign-up page, not in full-version mode and without
             // going to home afterwards.
             NavigatorManager.showAuthFragment(
                    fullVersion = false,
                    goToHome = false,
                    page = AuthBottomSheet.Page.SIGN_UP,
                )
            }
        }
        
        // Map the page argument to the initial screen
        val initialPage = arguments?.getString(MY_MUSIC_PAGE)?.let { page ->
            when (page) {
                "onboarding" -> "my_music_onboarding"
                "recently_played" -> "my_music_recent_songs"
                "downloaded" -> "my_music_downloaded_songs"
                else -> "my_music_library"
            }
        } ?: "my_music_library"
        
        // initialPage is resolved before this runs. For example, "downloaded" gives
        // my_music_downloaded_songs, while "favorites" or a missing argument gives
        // my_music_library.
        binding.composeView.setContent {
            MyMusicComposable(
                singleClickHandler = singleClickHandler,
                onBackPressed = onBackPressed,
                onAuthRequired = onSignupClicked,
                startRoute = initialPage,
                onNotificationPermissionRequired = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older
                        // versions this callback does nothing.
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                },
                onReadNotificationsRequired = {
                    val intent = NotificationPermissionsHandler.getIntentForNotificationAccess(requireContext())
                    if (NotificationPermissionsHandler.isCallable(requireContext(), intent)) {
                        // The intent is started only when isCallable accepts it; otherwise the
                        // request is dropped without feedback.
                        startActivity(intent)
                    }
                },
                myMusicLibraryViewModel = myMusicLibraryViewModel,
                settingsViewModel = settingsViewModel,
                myMusicSongsViewModel = myMusicSongsViewModel,
                myMusicArtistsViewModel = myMusicArtistsViewModel,
                myMusicAlbumsViewModel = myMusicAlbumsViewModel,
                myMusicDownloadedViewModel = myMusicDownloadedViewModel,
                myMusicOnboardingViewModel = myMusicOnboardingViewModel
            )
        }
        
        return view
    }
    
    override fun onResume() {
        // Runs on every resume, including a return from the back stack, so the My Music tab stays
        // highlighted in the bottom navigation.
        super.onResume()
        // Update bottom navigation selection
        (activity as? MainActivity)?.setBottomNavSelectedItem(R.id.navigation_my_music)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding a destroyed view. Turning off
        // inset delegation reverses the setting made in onCreateView.
        _binding = null
        (activity as? BaseActivity)?.delegateWindowInsets = false
    }
    
    override fun onDestroy() {
        // Clear search query when fragment is destroyed
        try {
            // The library view model is activity-scoped and outlives this fragment. An empty query
            // stops the next instance from opening with the old search. If onCreateView never ran,
            // the unset lateinit throws, and the catch ignores it.
            myMusicLibraryViewModel.onSearchQueryChanged("")
        } catch (e: Exception) {
            // ViewModel may not have been initialized, ignore the exception
        }
        // super.onDestroy is called after the query reset, so it runs whether or not the reset
        // succeeded.
        super.onDestroy()
    }
}
