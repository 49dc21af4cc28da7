/*
 * Shows a WebView's fullscreen custom view by adding it over the activity's decor view, hiding the
 * system bars and letting the sensor choose the orientation. onShowCustomView stores the view, its
 * callback and the prior requested orientation. exitFullscreen, also reached through
 * onHideCustomView, undoes each step and then notifies the callback. At most one fullscreen view
 * is held at a time.
 */
package com.jaldarix.android.flow.videos

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Manages fullscreen video overlay in the activity's decor view, hiding system
 * bars and letting the sensor pick the orientation while the video plays fullscreen.
 */
internal class FullscreenWebChromeClient(
  context: Context,
) : WebChromeClient() {
  private val activity = context.findActivity()
  private var fullscreenView: View? = null
  private var exitCallback: CustomViewCallback? = null
  private var previousOrientation: Int = -1

  override fun onShowCustomView(
    view: View?,
    callback: CustomViewCallback?,
  ) {
    val decor = activity?.window?.decorView as? ViewGroup
    // A missing view or decor view, or a request while a view is already shown, is declined at
    // once by reporting the view hidden.
    if (view == null || decor == null || fullscreenView != null) {
      callback?.onCustomViewHidden()
      return
    }

    fullscreenView = view
    exitCallback = callback

    decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

    val window = activity?.window
    if (window != null) {
      WindowCompat.getInsetsController(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
      }
    }

    try {
      previousOrientation = activity?.requestedOrientation ?: -1
      activity?.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
    } catch (_: IllegalStateException) {
    }
  }

  override fun onHideCustomView() {
    exitFullscreen()
  }

  fun exitFullscreen() {
    val view = fullscreenView ?: return
    // Cleared first so that a repeated call returns early and the view is removed only once.
    fullscreenView = null

    val decor = activity?.window?.decorView as? ViewGroup
    decor?.removeView(view)

    activity?.let { act ->
      act.window?.let { win ->
        WindowCompat.getInsetsController(win, win.decorView)
          .show(WindowInsetsCompat.Type.systemBars())
      }
    }

    try {
      activity?.requestedOrientation = previousOrientation
    } catch (_: IllegalStateException) {
    }

    // The callback is told only after the view is removed and the bars and orientation are
    // restored.
    exitCallback?.onCustomViewHidden()
    exitCallback = null
  }
}
