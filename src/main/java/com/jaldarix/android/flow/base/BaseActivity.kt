package com.jaldarix.android.flow.base

import android.app.ActivityManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.jaldarix.android.AppIndexingListener
import com.jaldarix.android.R
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.coordinator.SocialAccountsCoordinator
import com.jaldarix.android.databinding.ActivityMainBinding
import com.jaldarix.android.core.model.User
import com.jaldarix.android.core.network.GuardedCallback
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.KeyboardUtil
import com.jaldarix.android.util.Prefs
import com.jaldarix.android.util.ThemeUtil
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.view.navigation.NavigationDrawerManager
import com.jaldarix.android.view.navigation.NavigationItemType
import com.jaldarix.android.view.style.ToolbarManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import org.greenrobot.eventbus.EventBus

/**
 * The main parent-most activity that inherits as the base for almost all Activities in the
 * app. It contains Fragment traversal code, global toolbars, backpress handling, and
 * identity management code.
 */
abstract class BaseActivity : AppCompatActivity(), AppIndexingListener, DrawerLayout.DrawerListener, SnackbarManager {
    /**
     * Getters for the reporting and analytics singletons
     */
    val prefs: Prefs
    val analytics: Analytics

    /**
     * Called with the drawer's type after the drawer is closed, on both pop-to-root and ordinary
     * changes.
     */
    abstract fun onNavigationItemTypeChanged(type: NavigationItemType?)
    protected lateinit var drawerLayout: DrawerLayout
    protected lateinit var navigationDrawerManager: NavigationDrawerManager
    private var toolbarManager: ToolbarManager? = null

    /** The elements related to drawing on-screen  */
    protected lateinit var viewBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        toolbarManager = ToolbarManager(this)
        // Sets the recents-screen entry to the activity title, app icon and theme primary color.
        ActivityManager.TaskDescription(
            title.toString(),
            BitmapFactory.decodeResource(resources, R.drawable.ic_sgnarly),
            ThemeUtil.getColor(this, R.attr.colorPrimary))
            .apply {
                setTaskDescription(this)
            }
        drawerLayout = viewBinding.layoutMainDrawer
        drawerLayout.addDrawerListener(this)
        navigationDrawerManager = NavigationDrawerManager(this, viewBinding.listMainNavigation)
        navigationDrawerManager.setOnNavigationChangedListener(object : NavigationDrawerManager.OnNavigationChangedListener {
            override fun onNavigationPopToRoot(type: NavigationItemType) {
                drawerLayout.closeDrawer(GravityCompat.START)
                onNavigationItemTypeChanged(type)
            }

            override fun onNavigationChange(type: NavigationItemType) {
                drawerLayout.closeDrawer(GravityCompat.START)
                onNavigationItemTypeChanged(type)
            }
        }
        )
        // Restores the drawer selection saved in onSaveInstanceState, falling back to the initial
        // index on a fresh start.
        if (savedInstanceState != null
            && savedInstanceState.keySet().contains(NavigationDrawerManager.selectedNavKey)) {
            navigationDrawerManager.startManagingNavigation(savedInstanceState.getInt(NavigationDrawerManager.selectedNavKey))
        } else {
            navigationDrawerManager.startManagingNavigation(NavigationDrawerManager.initialSelectionIndex)
        }

        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // toolbarManager is only set in onCreate, so the menu is forwarded only once that has run.
        if (toolbarManager != null) {
            toolbarManager!!.setMenu(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SocialAccountsCoordinator.getInstance().onSocialActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        analytics.reportActivityStart()
    }

    override fun onResume() {
        super.onResume()
        // If comScore throws, refreshUser is skipped for this resume; the exception is reported
        // instead of crashing the activity.
        try {
            com.comscore.analytics.comScore.onEnterForeground()
            refreshUser()
        } catch (re: RuntimeException) {
            ErrorReporter.report(re)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            com.comscore.analytics.comScore.onExitForeground()
        } catch (re: RuntimeException) {
            ErrorReporter.report(re)
        }
    }

    /**
     * Stop is reported before super.onStop, mirroring onStart, which reports after super.onStart.
     */
    override fun onStop() {
        analytics.reportActivityStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Only this activity's GuardedActivityCallbacks treat the UI as invalid from here on.
        sIsFinished = true
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home acts as the drawer toggle only when the toolbar shows the toggle; otherwise
                // it behaves like back.
                if (toolbarManager != null && toolbarManager!!.isNavigationToggleEnabled) {
                    // Handle menu icon toggling drawer.
                    drawerLayout.openDrawer(GravityCompat.START)
                } else {
                    // Handle back arrow navigating backstack.
                    navigateBack()
                }
                return true
            }
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(NavigationDrawerManager.selectedNavKey, navigationDrawerManager.selectedIndex)
    }

    override fun onBackPressed() {
        // The drawer is closed first only when it is open and the toggle is enabled; any other
        // back press navigates.
        if (toolbarManager != null && toolbarManager!!.isNavigationToggleEnabled
            && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // Handle system back button closing drawer.
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            navigateBack()
        }
    }

    /**
     * Called from the onBackPressed response, or from the back Up navigation button.
     *
     * It first tests to see if can send the pop back to the fragment itself, perhaps a web view to
     * pop in its own history stack.
     *
     * If it can't send the popback signal to the fragment, it instead pops the fragment stack.
     *
     * If there is nothing left to pop on the fragment stack, it finally finishes the Activity.
     */
    private fun navigateBack() {
        // Perform backstack navigation.
        val manager = supportFragmentManager
        // With an empty back stack the activity finishes even if the visible fragment is
        // BackPressHandlable; that fragment gets the back press only when an entry exists.
        if (manager.backStackEntryCount > 0) {
            val fragment = manager.findFragmentById(R.id.layout_main_container)
            if (fragment is BackPressHandlable) {
                fragment.onBackPressed()
            } else {
                manager.popBackStack()
            }
        } else {
            // Or finish the Activity.
            finish()
        }
    }

    /**
     * Routine that hides the keyboard even if we are focused on other views relative
     * to the Activity or Fragment.
     */
    protected open fun hideSoftKeyboard() {
        KeyboardUtil.hideSoftKeyboard(currentFocus)
    }

    override fun onAppIndexableContentStart(action: Action) {
        FirebaseUserActions.getInstance(this).start(action)
    }

    override fun onAppIndexableContentEnd(action: Action) {
        FirebaseUserActions.getInstance(this).end(action)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    override fun onDrawerOpened(drawerView: View) {
        // Throttles refreshes to one per USER_UPDATE_DELAY (300000 ms). The timestamp starts at
        // construction, so opening the drawer within five minutes of creation does not refresh.
        if (System.currentTimeMillis() - mLastUserUpdateDate > USER_UPDATE_DELAY) {
            refreshUser()
            mLastUserUpdateDate = System.currentTimeMillis()
        }
        // Hides the keyboard for focus inside the main container as the drawer covers it.
        KeyboardUtil.hideSoftKeyboard(viewBinding.layoutMainContainer)
    }

    override fun onDrawerClosed(drawerView: View) {}
    override fun onDrawerStateChanged(newState: Int) {}

    /**
     * Works on a global level
     *
     * @param stringResId String resource ID
     */
    override fun makeSnackbar(@StringRes stringResId: Int, @StringRes actionResId: Int,
                              actionOnClickListener: View.OnClickListener?) {
        try {
            val container = viewBinding.layoutMainContainer
            // Requires the container to hold at least one child; only a missing resource is caught
            // below.
            val view = container.getChildAt(0)
            val snackbar = Snackbar.make(view, stringResId, Snackbar.LENGTH_LONG)

            snackbar.setAction(actionResId, actionOnClickListener)
                .setActionTextColor(ContextCompat.getColor(this, R.color.genius_purple))
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            ErrorReporter.report(e, "Resource not found: $stringResId")
        }
    }

    override fun makeSnackbar(string: String?) {
        makeSnackbar(string, null, null)
    }

    override fun makeSnackbar(string: String?, action: String?,
                              actionOnClickListener: View.OnClickListener?) {
        makeSnackbar(string, action, actionOnClickListener, Snackbar.LENGTH_LONG)
    }

    override fun makeSnackbar(string: String?, length: Int): Snackbar {
        return makeSnackbar(string, null, null, length)
    }

    override fun makeSnackbar(string: String?, action: String?, actionOnClickListener: View.OnClickListener?, length: Int): Snackbar {
        val container = viewBinding.layoutMainContainer
        val view = container.getChildAt(0)
        // The text is left empty because the inflated custom layout carries the message.
        val snackbar = Snackbar.make(view, "", length)

        //Set the view color to transparent and add a layout to the view
        val snackbarview = snackbar.view
        // Zero is fully transparent, so only the custom layout's background shows.
        snackbarview.setBackgroundColor(0)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        //Inflate the layout, set the message and buttons
        val snackbarView = layoutInflater.inflate(R.layout.snackbar_genius, null)
        snackbarView.findViewById<TextView>(R.id.snackbar_text).text = string
        val snackbarButton = snackbarView.findViewById<Button>(R.id.snackbar_action)
        // A null or empty action hides the button, so no click listener is attached.
        if (action.isNullOrEmpty()) {
            snackbarButton.visibility = View.GONE
        } else {
            snackbarButton.text = action
            snackbarButton.setOnClickListener(actionOnClickListener)
        }

        //Add the layout, anchor it and show
        snackbarLayout.addView(snackbarView, 0)
        // Anchoring keeps the snackbar positioned above the dedicated snackbar view in the main
        // layout.
        snackbar.setAnchorView(viewBinding.layoutMainSnackbar)
        snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackbar.show()
        return snackbar
    }

    val toolbar: Toolbar?
        get() = findViewById(R.id.toolbar)
    protected val baseToolbar: ToolbarManager?
        get() = toolbarManager

    fun makeNoNetworkSnackbar() {
        makeSnackbar(getString(R.string.generic_network_error))
    }

    protected fun onTopLevelNavigationItemChanged(type: NavigationItemType) {
        navigationDrawerManager.onNavigatedBackTo(type)
    }

    protected fun showNoAudioSnackbar() {
        // mold intent to bring up settings
        val graspIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.jaldarix.android"))
        makeSnackbar(R.string.audio_permission_denied, R.string.go) { startActivity(graspIntent) }
    }

    abstract inner class GuardedActivityCallback<T> : GuardedCallback<T>() {
        /**
         * True until the BaseActivity that made this callback has been destroyed.
         */
        override val isUiValid: Boolean
            get() = !sIsFinished
    }

    /** Set once this BaseActivity has been destroyed. */
    private var sIsFinished = false

    /**
     * Starts at construction time, not at zero, so the first drawer open is also throttled.
     */
    private var mLastUserUpdateDate = System.currentTimeMillis()

    /**
     * Request the user's state and update the inbox notification counts accordingly.
     */
    private fun refreshUser() {
        SessionCoordinator.getInstance().refreshCurrentUser(object : SessionCoordinator.OnCurrentUserUpdateListener {
            override fun onCurrentUserUpdateSuccess(loggedUser: User) {
                navigationDrawerManager.updateUserUnreadCounts(
                    loggedUser.unreadMainActivityInboxCount, loggedUser.unreadMessagesCount)
            }
        })
    }

    /**
     * Shows a transition to the provided fragment as a foreground fragment.
     */
    protected fun show(fragment: Fragment, sharedElement: View) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addSharedElement(sharedElement, getString(R.string.transition_full_bleed_header))
        // Uses commit() with no finishing check, so it must run before the activity saves its
        // state or the commit throws.
        transaction.replace(R.id.layout_main_container, fragment).addToBackStack(null).commit()
    }

    /**
     * Shows a transition to the provided fragment as a foreground fragment.
     */
    fun show(fragment: Fragment) {
        show(fragment, R.id.layout_main_container)
    }

    private fun show(fragment: Fragment, layoutResId: Int) {
        show(fragment, layoutResId, null)
    }

    /**
     * Shows a transition to the provided fragment as a foreground fragment.
     * @param fragment
     * @param layoutResId
     * @param tag
     */
    private fun show(fragment: Fragment, layoutResId: Int, tag: String?) {
        // Skips the transaction when the activity is going away.
        if (isFinishing || isDestroyed) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        if (tag == null) {
            transaction.replace(layoutResId, fragment)
        } else {
            transaction.replace(layoutResId, fragment, tag)
        }
        transaction
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms.
         */
        private const val USER_UPDATE_DELAY = 5 * 60 * 1000L // 5 minutes in ms
    }

    /**
     * Runs at construction, before onCreate, so prefs and analytics are set for every lifecycle
     * callback.
     */
    init {
        prefs = Prefs.getInstance()
        analytics = Analytics.getInstance()
    }
}
