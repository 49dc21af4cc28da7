/*
 * Switches the support action bar's home indicator between a menu icon for a navigation drawer
 * toggle and a left arrow for going back. It records the last mode requested so callers can read
 * it through isNavigationToggleEnabled. Both mode methods return the drawable they installed, or
 * null when there is no activity or action bar. It also paints a view with the color resolved from
 * the theme's window background attribute.
 */
package com.jaldarix.android.view.style;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jaldarix.android.R;
import com.jaldarix.android.util.ThemeUtil;

/**
 * Utility wrapper for styling features globally:
 * TOOLBAR:
 *    - Will either be in "navigation drawer toggle" mode or "back button" mode
 */
public class StyleManager {

    private final AppCompatActivity appCompatActivity;
    private boolean navigationToggleEnabled = false;

    public StyleManager(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    public Drawable requestNavigationToggle() {

        // The flag is set before the null checks, so it records the request even when no action
        // bar exists and null is returned.
        navigationToggleEnabled = true;

        Drawable drawable = null;

        if(appCompatActivity != null) {

            ActionBar actionBar = appCompatActivity.getSupportActionBar();

            if(actionBar != null) {

                actionBar.setDisplayHomeAsUpEnabled(true);

                drawable = ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_menu);
                actionBar.setHomeAsUpIndicator(drawable);
            }

        }

        return drawable;
    }

    public Drawable showUpButton() {

        // Cleared unconditionally, so isNavigationToggleEnabled reports whichever of the two mode
        // methods ran last.
        navigationToggleEnabled = false;

        Drawable upButton = null;

        if(appCompatActivity != null) {

            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if(actionBar != null) {

                actionBar.setDisplayHomeAsUpEnabled(true);

                upButton = ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_arrow_left);
                actionBar.setHomeAsUpIndicator(upButton);
            }
        }

        return upButton;
    }

    public boolean isNavigationToggleEnabled() {
        return navigationToggleEnabled;
    }

    /**
     * Helper method to style the background color
     * @param view The view whose background is set
     */
    public void setBackground(View view) {

        // The activity and the view must both be non-null here, since neither is checked the way
        // the toolbar methods check the activity.
        view.setBackgroundColor(ThemeUtil.getColor(appCompatActivity.getApplicationContext(),
                android.R.attr.windowBackground));
    }
}
