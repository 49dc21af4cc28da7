/*
 * Gives every screen fragment a shared setup. On creation it sets the requested orientation and
 * opens a RealmOperations tied to the fragment lifecycle. Once the view exists, it signals the
 * activity-scoped media view model, switches navigation and keyboard mode, and takes the host's
 * snackbar and toolbar managers, which onDestroyView clears again. It adds itself as a menu
 * provider bound to the view lifecycle, so subclasses override onCreateMenu and
 * onMenuItemSelected. onPrepareMenu then applies screenTheme to the toolbar.
 */
package com.jaldarix.android.flow.base.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.ads.MediaSignalViewModel
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.service.GeniusAPI
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.util.SingleClickHandler
import com.jaldarix.android.view.SnackbarManager
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

/**
 * Base Fragment that wraps the toolbar and snackbar setup.
 * <p>
 * Subclasses get a general way of these things being set and created,
 * and register as a menu provider of the host activity, so there is no
 * need to provide onOptionsSelected or onCreateOptionsMenu etc.
 */
@Suppress("RedundantVisibilityModifier")
abstract class BaseFragment : Fragment(), MenuProvider {

    companion object {
        const val CONTENT_ID_KEY = "content_id"
    }

    /**
     * Set from the host BaseActivity in onViewCreated and cleared in onDestroyView, so it is null
     * outside the view's lifetime.
     */
    protected var toolbarManager: ToolbarManager? = null
    var snackbarManager: SnackbarManager? = null
        protected set
    /**
     * Applied to the toolbar each time the menu is prepared, so subclasses change it before that
     * point.
     */
    protected var screenTheme = ToolbarManager.ToolbarStyle.DEFAULT
    /**
     * Read once in onViewCreated; overriding it to false hides the banner and nav view and makes
     * the window resize for the keyboard instead of panning.
     */
    protected open var shouldShowBottomNavigation = true

    protected var mediaSignalViewModel: MediaSignalViewModel? = null

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var realmOperations: RealmOperations
    private val geniusApi: GeniusAPI = RestApis.geniusAPI

    protected val singleClickHandler: SingleClickHandler =
        SingleClickHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets keep an unspecified orientation, other devices are locked to portrait
        val newOrientationMode =
            if (resources.getBoolean(R.bool.is_tablet)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // If setting the orientation throws IllegalStateException, the error is reported and
        // creation continues with the realm setup below.
        try {
            activity?.requestedOrientation = newOrientationMode
        } catch (e: IllegalStateException) {
            ErrorReporter.report(e, "BaseFragment orientation lock rejected")
        }

        // Bound to the fragment's own lifecycle rather than the view's, and tagged with the
        // concrete subclass name.
        realmOperations = RealmOperations(lifecycle, javaClass.simpleName)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so all fragments hosted by it share one MediaSignalViewModel and
        // its banner signals.
        mediaSignalViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelFactoryCompat(requireActivity()).getViewModelFactory()
        )[MediaSignalViewModel::class.java]

        if (shouldShowBottomNavigation) {
            mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            (activity as? MainActivity)?.showNavView(true)
        } else {
            mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.hideBanner())
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            (activity as? MainActivity)?.showNavView(false)
        }

        // The unchecked cast requires the host to be a BaseActivity, otherwise ClassCastException
        // is thrown. The menu provider that follows is bound to viewLifecycleOwner at RESUMED, so
        // its entries appear only while the view is resumed and are removed when the view is
        // destroyed.
        snackbarManager = (activity as BaseActivity).snackbar

        // Register this fragment as menu provider of the host activity
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        toolbarManager = (activity as BaseActivity).baseToolbar

        // Only layouts containing a view with id toolbar get it delegated and its title hidden;
        // other layouts skip both steps.
        val toolbar = view.findViewById<Toolbar?>(R.id.toolbar)
        if (toolbar != null) {
            toolbarManager?.delegateToolbar(toolbar)
            toolbarManager?.showTitle(false)
        }
    }

    /**
     * Empty defaults so subclasses override only what they need; returning false reports the item
     * as not handled here.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) { }
    override fun onMenuItemSelected(menuItem: MenuItem) = false

    override fun onResume() {
        super.onResume()
        activity?.let { AnalyticsHandler.reportCurrentScreen(it, javaClass.simpleName) }
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)

        // Runs on every menu preparation; the context check skips styling once the fragment is
        // detached.
        if (context != null) {
            toolbarManager?.setToolbarStyle(screenTheme)
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both managers keeps them from outliving the view; makeSnackbar does nothing
        // until the next onViewCreated.
        toolbarManager = null
        snackbarManager = null
    }

    /** Shortcut method to access Snackbar manager */
    fun makeSnackbar(string: String) {
        snackbarManager?.makeSnackbar(string)
    }

    /** Shortcut method to access Snackbar manager */
    fun makeSnackbar(string: String, action: String, actionOnClickListener: View.OnClickListener) {
        snackbarManager?.makeSnackbar(string, action, actionOnClickListener)
    }

    /**
     * Returns the GeniusAPI read from RestApis when this fragment was constructed.
     */
    protected fun getGeniusApi() = geniusApi

}
