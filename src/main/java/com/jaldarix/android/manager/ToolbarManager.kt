package com.jaldarix.android.manager

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.jaldarix.android.R
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.AccessibilityUtils
import com.jaldarix.android.core.util.ThemeUtil
import com.jaldarix.android.util.ResourceUtil

class ToolbarManager(private val activity: AppCompatActivity) {
    private var menu: Menu? = null
    private var homeDrawable: Drawable? = null
    private var toolbar: Toolbar? = null
    private var toolbarStyle: ToolbarStyle = ToolbarStyle.DEFAULT
    private var toolbarColor: Color? = null
    private var textAndIconColor: Color? = null
    var statusBarColor: Int = 0
        private set

    init {
        // Seeds statusBarColor from the theme so setCustomColor has a fallback before any custom
        // color is set.
        setStatusBarColor(ThemeUtil.getColor(this.activity, R.attr.toolbarColor))
    }

    fun delegateToolbar(toolbar: Toolbar) {
        // The stored toolbar is what tinting and background changes act on. setTitle instead looks
        // up R.id.toolbar in the activity.
        this.toolbar = toolbar
        this.activity.setSupportActionBar(toolbar)
    }

    /**
     * Sets the style of the toolbar
     * @param style the [ToolbarStyle] to use
     */
    fun setToolbarStyle(style: ToolbarStyle) {
        this.toolbarStyle = style

        // DEFAULT follows the theme: black style in dark mode, yellow style otherwise.
        when (style) {
            ToolbarStyle.DEFAULT -> {
                if (ThemeUtil.isDarkMode(this.activity)) {
                    tintToolbarToBlackStyle()
                } else {
                    tintToolbarToYellowStyle()
                }
            }
            ToolbarStyle.YELLOW -> tintToolbarToYellowStyle()
            ToolbarStyle.BLACK -> tintToolbarToBlackStyle()
            ToolbarStyle.TRANSPARENT -> setTransparentToolbar()
            ToolbarStyle.GRADIENT -> setSongToolbar()
            ToolbarStyle.CUSTOM -> setCustomColor()
        }
    }

    fun setCustomToolbarColor(backgroundColorInt: Int, textColorInt: Int) {
        // Any value other than Color.WHITE gives black text, e.g. 0xFF777777 gives Color.BLACK.
        val textColor = if (textColorInt != Color.WHITE) Color.BLACK else Color.WHITE
        // The value is used as a packed ARGB int, not resolved as a resource id. CUSTOM and
        // GRADIENT styles apply it only on the next setToolbarStyle call.
        this.toolbarColor = Color.valueOf(backgroundColorInt)
        this.textAndIconColor = Color.valueOf(textColor)
    }

    private fun setCustomColor() {
        // With no custom color, the status bar falls back to its current color. Tint and
        // background fall back to 0, which is fully transparent.
        val safeToolbarColor = this.toolbarColor?.toArgb() ?: statusBarColor
        setStatusBarColor(safeToolbarColor, this.textAndIconColor?.toArgb())
        tintToolbarContent(this.textAndIconColor?.toArgb() ?: 0)
        toolbar?.setBackgroundColor(this.toolbarColor?.toArgb() ?: 0)
    }

    private fun setSongToolbar() {
        // Must run first: setCustomColor replaces the background drawable, whose alpha is then set
        // to 0 so only the status bar keeps the color.
        setCustomColor()
        toolbar?.background?.alpha = 0
    }

    private fun setTransparentToolbar() {
        setStatusBarColor(Color.BLACK, Color.WHITE)
        tintToolbarContent(Color.WHITE)
    }

    /*
     * Set the appropriate menu options depending on the screen
     */

    fun showSettingsOptionMenu() {
        addOptionMenu(R.menu.menu_settings)
    }

    fun showSkipOptionMenu() {
        addOptionMenu(R.menu.menu_skip)
    }

    fun showMainSearchOptionMenu() {
        addOptionMenu(R.menu.menu_search)
    }

    fun showShareOptionMenu(fromFragment: Fragment? = null) {
        fromFragment?.let {
            addOptionMenu(R.menu.menu_shareable, it)
        } ?: run {
            addOptionMenu(R.menu.menu_shareable)
        }
    }

    fun showMoreOptionsMenu() {
        addOptionMenu(R.menu.menu_more_options)
    }

    fun showFollowOptionMenu() {
        addOptionMenu(R.menu.menu_follow)
    }

    fun showCreateOptionMenu() {
        addOptionMenu(R.menu.menu_create)
    }

    fun showEditOptionMenu() {
        addOptionMenu(R.menu.menu_edit)
    }

    fun showPreviewOptionMenu() {
        addOptionMenu(R.menu.menu_preview)
    }

    fun showShareNextOptionMenu() {
        addOptionMenu(R.menu.menu_next)
    }

    fun showTitle(enabled: Boolean) {
        this.getActionBar()?.setDisplayShowTitleEnabled(enabled)
    }

    /**
     * Change the Action bar title to the provided string
     * @param text The title to set the actionbar to
     */
    fun setTitle(text: String) {
        // Hides the image title view so the text title set below is what shows.
        activity.findViewById<ImageView>(R.id.toolbar_title)?.visibility = View.GONE
        this.getActionBar()?.title = text

        this.showTitle(true)

        activity.findViewById<Toolbar>(R.id.toolbar)?.let {
            focusToolbarTitle(it)
        }
    }

    /**
     * Move the Accessibility focus to the toolbar title
     * @param toolbar The toolbar
     */
    private fun focusToolbarTitle(toolbar: Toolbar) {
        // Deferred with post so the title TextView has been laid out with the new text. Only the
        // first child whose text equals the toolbar title gets TalkBack focus.
        toolbar.post {
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i)
                if (view is TextView) {
                    if (view.text == toolbar.title) {
                        AccessibilityUtils.focusForTalkBack(
                            view = view,
                            actionOverride = true,
                            overrideLabel = view.text.toString(),
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Updates the state of the Up button located in the actionbar
     */
    fun showUpButton() {
        this.setDrawableIcon(R.drawable.ic_arrow_left)
    }

    /**
     * Enables / disables the Up button in the actionbar
     * @param isEnabled If true, then the Up button is shown. If false, the Up button is hidden
     */
    fun enableUpButton(isEnabled: Boolean) {
        this.getActionBar()?.setDisplayHomeAsUpEnabled(isEnabled)
    }

    /**
     * Hands the home slot back to the app's own navigation on a top-level screen: no Up button.
     */
    fun requestNavigationToggle() {
        enableUpButton(false)
    }

    fun setMenu(menu: Menu) {
        this.menu = menu
    }

    /**
     * Retrieves the actionbar
     */
    private fun getActionBar(): ActionBar? =
        this.activity.supportActionBar

    /**
     * Shows the Up button in the actionbar using the given drawable
     */
    private fun setDrawableIcon(@DrawableRes drawableResId: Int) {
        homeDrawable = ResourceUtil.getVectorDrawable(this.activity, drawableResId)

        this.getActionBar()?.setDisplayHomeAsUpEnabled(true)
        this.getActionBar()?.setHomeAsUpIndicator(homeDrawable)
    }

    /**
     * Dynamically changes the text and icon colors in the toolbar
     * @param colorInt The color you want to set
     */
    fun tintToolbarContent(@ColorInt colorInt: Int) {
        // Only items and the home drawable present now are tinted. Menus inflated or Up icons set
        // later keep their original color until this runs again.
        this.menu?.let { menu ->
            for (i in 0 until menu.size()) {
                tintMenuItemIcon(colorInt, menu.getItem(i))
            }
        }

        toolbar?.setTitleTextColor(colorInt)

        homeDrawable?.let { drawable ->
            val wrapped = DrawableCompat.wrap(drawable)
            try {
                // Mutating keeps the tint from spreading to other drawables loaded from the same
                // resource. Failures are reported rather than thrown.
                drawable.mutate()
                DrawableCompat.setTint(wrapped, colorInt)
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }

    private fun tintMenuItemIcon(@ColorInt color: Int, item: MenuItem) {
        try {
            item.icon?.let { drawable ->
                val wrapped = DrawableCompat.wrap(drawable)
                drawable.mutate()
                DrawableCompat.setTint(wrapped, color)
                // Reassigned so the item shows the mutated, tinted drawable.
                item.icon = drawable
            }
        } catch (e: NullPointerException) {
            // Ignored
        }
    }

    /**
     * Dynamically sets the status bar color programmatically
     * @param colorInt The [ColorInt] to apply to the status bar
     * @param textColorInt The [ColorInt] to apply to the text in the status bar
     */
    private fun setStatusBarColor(
        @ColorInt colorInt: Int,
        @ColorInt textColorInt: Int? = null,
    ) {
        this.statusBarColor = colorInt

        val insetsController = WindowCompat.getInsetsController(
            this.activity.window,
            this.activity.window.decorView,
        )

        // The decor view background is painted too, so areas behind the bars match the status bar
        // color.
        this.activity.window.decorView.setBackgroundColor(colorInt)
        this.activity.window.statusBarColor = statusBarColor

        // Only Color.WHITE text yields light status and navigation bar icons. A null or any other
        // text color yields dark icons.
        val overrideIsLight = textColorInt != Color.WHITE
        insetsController.isAppearanceLightStatusBars = overrideIsLight || textColorInt == null
        insetsController.isAppearanceLightNavigationBars = overrideIsLight
    }

    private fun tintToolbarToBlackStyle() {
        setStatusBarColor(Color.BLACK, Color.WHITE)
        tintToolbarContent(
            ContextCompat.getColor(
                this.activity,
                R.color.white,
            ),
        )
    }

    private fun tintToolbarToYellowStyle() {
        setStatusBarColor(
            ThemeUtil.getColor(this.activity, R.attr.colorPrimaryContainer),
            null,
        )

        tintToolbarContent(
            ContextCompat.getColor(
                this.activity,
                R.color.black,
            ),
        )
    }

    /**
     * Adds the provided menu to the actionbar
     * @param optionMenu The menu to inflate in the actionbar
     * @param fragment If set, the menu is only inflated when this is the last visible fragment
     */
    private fun addOptionMenu(
        @MenuRes optionMenu: Int,
        fragment: Fragment? = null,
    ) {
        fragment?.let {
            val fragments = this.activity.supportFragmentManager.fragments

            // The last visible fragment in the manager is treated as the one on top. The menu is
            // inflated only when it is the given fragment.
            val frag = fragments.lastOrNull { it.isVisible }

            if (frag == fragment) {
                this.menu?.let {
                    this.activity.menuInflater.inflate(optionMenu, it)
                }
            }
        } ?: run {
            // Without a prior setMenu call nothing is inflated. Each call appends items, so
            // repeated calls add duplicates.
            this.menu?.let {
                this.activity.menuInflater.inflate(optionMenu, it)
            }
        }
    }

    enum class ToolbarStyle {
        DEFAULT, YELLOW, BLACK, TRANSPARENT, GRADIENT, CUSTOM
    }
}
