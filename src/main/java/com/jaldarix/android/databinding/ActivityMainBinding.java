/*
 * Holds typed references to the main screen's views: the drawer, the content and snackbar
 * containers, the sticky ad container, the navigation list, the progress bar, the bottom
 * navigation and the shared banner. It also holds a nested binding for the included loader.
 * inflate creates the layout and passes its root to bind. bind finds each required child by id and
 * throws, naming the first one it cannot find. The root DrawerLayout serves both as getRoot and as
 * layoutMainDrawer.
 */
package com.jaldarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ai.brireno.medialabads2.banners.BrireNoSharedBanner;
import com.jaldarix.android.R;

/**
 * Binding for activity_main: the drawer, the main container, the sticky ad slot, the bottom navigation and the loaders.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout layoutMainContainer;

  /**
   * This is the same object as the root view, because bind passes rootView for both.
   */
  @NonNull
  public final DrawerLayout layoutMainDrawer;

  @NonNull
  public final View layoutMainSnackbar;

  @NonNull
  public final FrameLayout layoutMainStickyAdContainer;

  @NonNull
  public final RecyclerView listMainNavigation;

  @NonNull
  public final ProgressBar loader;

  /**
   * This is a nested binding rather than a plain view: bind finds the loader's root by id and
   * wraps it with ViewGeniusLoaderBinding.bind.
   */
  @NonNull
  public final ViewGeniusLoaderBinding mainLoader;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final BrireNoSharedBanner singletonBanner;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout layoutMainContainer,
      @NonNull DrawerLayout layoutMainDrawer,
      @NonNull View layoutMainSnackbar,
      @NonNull FrameLayout layoutMainStickyAdContainer,
      @NonNull RecyclerView listMainNavigation,
      @NonNull ProgressBar loader,
      @NonNull ViewGeniusLoaderBinding mainLoader,
      @NonNull BottomNavigationView navView,
      @NonNull BrireNoSharedBanner singletonBanner) {
    this.rootView = rootView;
    this.layoutMainContainer = layoutMainContainer;
    this.layoutMainDrawer = layoutMainDrawer;
    this.layoutMainSnackbar = layoutMainSnackbar;
    this.layoutMainStickyAdContainer = layoutMainStickyAdContainer;
    this.listMainNavigation = listMainNavigation;
    this.loader = loader;
    this.mainLoader = mainLoader;
    this.navView = navView;
    this.singletonBanner = singletonBanner;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not parent, reaches bind. The root
    // is then added to parent by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. The
    // order of the lookups decides which id the error names when several views are absent.
    missingId: {
      id = R.id.layout_main_container;
      FrameLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      id = R.id.layout_main_snackbar;
      View layoutMainSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainSnackbar == null) {
        break missingId;
      }

      id = R.id.layout_main_sticky_ad_container;
      FrameLayout layoutMainStickyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainStickyAdContainer == null) {
        break missingId;
      }

      id = R.id.list_main_navigation;
      RecyclerView listMainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (listMainNavigation == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_loader;
      View mainLoader = ViewBindings.findChildViewById(rootView, id);
      if (mainLoader == null) {
        break missingId;
      }
      // The included loader's root is wrapped in its own binding, and mainLoader exposes that
      // binding instead of the raw view.
      ViewGeniusLoaderBinding binding_mainLoader = ViewGeniusLoaderBinding.bind(mainLoader);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.singleton_banner;
      BrireNoSharedBanner singletonBanner = ViewBindings.findChildViewById(rootView, id);
      if (singletonBanner == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout twice, once as the root and once as layoutMainDrawer; a
      // root of any other type throws ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, layoutMainContainer, (DrawerLayout) rootView, layoutMainSnackbar, layoutMainStickyAdContainer, listMainNavigation, loader, binding_mainLoader, navView, singletonBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
