/*
 * Controls the activity's action-bar home icon, the menu icon tint, and the status-bar color drawn
 * by the main drawer layout. The home icon switches between a menu toggle and an up arrow, and the
 * chosen drawable is kept so tintAllIcons can tint it along with the menu items once setMenu has
 * supplied a menu. Status-bar colors go through setStatusBarColor, applied either at once or as a
 * one-second ARGB animation. Each applied color also sets or clears the light-status-bar flag
 * according to its darkness.
 */
package com.jaldarix.android.view.style;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.jaldarix.android.R;
import com.jaldarix.android.reporting.ErrorReporter;
import com.jaldarix.android.util.AnimUtils;
import com.jaldarix.android.util.ColorUtils;
import com.jaldarix.android.util.GlideUtils;
import com.jaldarix.android.util.ResourceUtil;
import com.jaldarix.android.util.ThemeUtil;
import com.jaldarix.android.view.ImageListener;

public class ToolbarManager {
    private final AppCompatActivity appCompatActivity;
    private final DrawerLayout drawerLayout;
    /**
     * The action bar height in pixels, read from the theme. It serves as the bottom edge of the
     * bitmap region sampled for colors.
     */
    private final int toolbarSize;

    /**
     * Set true by requestNavigationToggle and false by showUpButton, so callers can tell a drawer
     * toggle from an up button.
     */
    private boolean navigationToggleEnabled = false;

    /**
     * The last drawable set as the home indicator. tintAllIcons tints it, so an icon must have
     * been set before tinting.
     */
    private Drawable homeDrawable;

    private int toolbarAccentColor;

    /**
     * The last color actually applied, which is also the start value of the next animation.
     */
    private int statusBarColor;
    private ValueAnimator statusBarColorAnim;
    private Menu menu;

    public ToolbarManager(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        // Looked up only once, so the activity must already hold a content view that contains the
        // main drawer layout.
        this.drawerLayout = appCompatActivity.findViewById(R.id.layout_main_drawer);
        this.toolbarSize = ThemeUtil.getDimenPixelSize(appCompatActivity, R.attr.actionBarSize);
    }

    public void requestNavigationToggle() {
        navigationToggleEnabled = true;
        setDrawable(R.drawable.ic_menu);
    }

    private ActionBar getActionBar() {
        return appCompatActivity.getSupportActionBar();
    }

    private boolean isValid() {
        return appCompatActivity != null && getActionBar() != null;
    }

    private void setDrawable(@DrawableRes int resource) {
        // Does nothing when the activity has no support action bar, and leaves homeDrawable
        // unchanged in that case.
        if (!isValid()) return;

        getActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable drawable = ResourceUtil.getVectorDrawable(appCompatActivity, resource);
        getActionBar().setHomeAsUpIndicator(drawable);

        homeDrawable = drawable;
    }

    public void tintAllIcons(int color) {
        // Nothing is tinted, not even the home icon, until a menu has been set.
        if (menu == null) return;
        for (int i = 0; i < menu.size(); i++) {
            tintMenuItemIcon(color, menu.getItem(i));
        }

        Drawable wrapped = DrawableCompat.wrap(homeDrawable);
        try {
            // Mutating before tinting keeps the tint off other drawables that share the same
            // constant state. Any failure while tinting the home icon is reported instead of
            // thrown.
            homeDrawable.mutate();
            DrawableCompat.setTint(wrapped, color);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    private void tintMenuItemIcon(int color, MenuItem item) {
        Drawable drawable = item.getIcon();
        if (drawable != null) {
            Drawable wrapped = DrawableCompat.wrap(drawable);
            drawable.mutate();
            DrawableCompat.setTint(wrapped, color);
            // Sets the icon back on the item so the menu shows the tinted drawable.
            item.setIcon(drawable);
        }
    }


    public void showUpButton() {
        navigationToggleEnabled = false;

        setDrawable(R.drawable.ic_arrow_left);
    }

    public boolean isNavigationToggleEnabled() {
        return navigationToggleEnabled;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * The region is the bitmap's top strip, full width and one toolbar tall. For example, a
     * 1080-pixel-wide image with a 168-pixel toolbar gives left 0, top 0, right 1079, bottom 168.
     */
    public void tintToolbarAndStatus(Bitmap bitmap) {
        // The configured palette builder is currently not used any further.
        Palette.from(bitmap)
                .maximumColorCount(3)
                .clearFilters()
                .setRegion(0, 0, bitmap.getWidth() - 1, toolbarSize);
    }
    
    public ImageListener getHeaderImageLoadListener() {
        return headerImageLoadListener;
    }

    private ImageListener headerImageLoadListener = new ImageListener() {
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // If the loaded drawable yields no bitmap, tinting is skipped.
            Bitmap bitmap = GlideUtils.getBitmap(resource);
            if (bitmap != null) {
                ToolbarManager.this.tintToolbarAndStatus(bitmap);
            }
            // Returning false lets Glide still deliver the image to its target.
            return false;
        }
    };

    public void tintToolbarAndStatus(int color) {
        toolbarAccentColor = color;

        // A nonzero color is applied directly. Only zero is passed through makeStatusBarColor
        // first, and both branches apply the color without animation.
        if (color != 0) {
            setStatusBarColor(color, false);
        } else {
            setStatusBarColor(ColorUtils.makeStatusBarColor(color), false);
        }
    }

    public @ColorInt int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(@ColorInt int color, boolean animate) {
        // A running animation is cancelled first so that a later frame cannot overwrite the new
        // color.
        if (statusBarColorAnim != null && statusBarColorAnim.isRunning()) {
            statusBarColorAnim.cancel();
        }

        if (!animate) {
            setStatusBarColorImmediate(color);
            return;
        }

        // Animates from the color last applied. For example, going from the current color to red
        // takes 1000 ms, and every frame is applied through setStatusBarColorImmediate.
        statusBarColorAnim = ValueAnimator.ofArgb(statusBarColor, color);
        statusBarColorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ToolbarManager.this.setStatusBarColorImmediate((Integer) animation.getAnimatedValue());
            }
        });

        statusBarColorAnim.setDuration(1000);
        statusBarColorAnim.setInterpolator(AnimUtils.getFastOutSlowInInterpolator());
        statusBarColorAnim.start();
    }

    private void setStatusBarColorImmediate(int color) {
        drawerLayout.setStatusBarBackgroundColor(color);
        statusBarColor = color;

        // A light status bar, meaning dark icons, is requested whenever the new background is not
        // dark.
        setLightStatusBar(drawerLayout, !ColorUtils.isDark(color));
    }

    private static void setLightStatusBar(View view, boolean light) {
        int flags = view.getSystemUiVisibility();
        // The flag is only changed when it differs from the requested state, but the visibility
        // flags are written back in every case.
        if (light && ((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (!light && ((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flags);
    }
}
