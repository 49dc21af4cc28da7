/*
 * Shows a web page, given as the intent's data, in a WebView with a loading overlay and a toolbar
 * whose up button acts as back. A custom WebViewClient links the page to the activity. When a page
 * finishes, it runs the adapter script from the assets and hides the overlay. One exact link is
 * handed to MainActivity instead of being loaded. A lost render process is torn down and reported
 * so the activity does not crash.
 */
package com.jaldarix.android.flow.webview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import com.jaldarix.android.R
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.util.FileUtil

/**
 * Activity that displays a webview
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager = ToolbarManager(this)
        setContentView(R.layout.activity_web_view)
        toolbarManager?.delegateToolbar(findViewById(R.id.toolbar))
        toolbarManager?.showUpButton()
        toolbarManager?.setToolbarStyle(ToolbarManager.ToolbarStyle.DEFAULT)
        val webView = findViewById<WebView>(R.id.webview)
        val layoutLoading = findViewById<FrameLayout>(R.id.layout_loading)

        // Phones are locked to portrait; when the is_tablet resource is true, orientation is left
        // to the system.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // This runs on every finished page load, so the adapter script is run again after
                // each navigation, and the overlay is hidden once the script has been requested.
                super.onPageFinished(view, url); injectJavaScript(webView)
                layoutLoading.visibility = View.GONE
            }

            /**
             * Destroys the WebView whose render process is gone and reports it,
             * so the app keeps running instead of crashing.
             */
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                view?.removeAllViews()
                view?.destroy()
                ErrorReporter.report(Throwable("RenderProcessGone [Url=${view?.url ?: ""}]"))
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Language settings links are opened in the app instead of the webview
                if (request?.url.toString() == "https://lyrics.example/settings/language") {
                    val intent = Intent(this@WebViewActivity, MainActivity::class.java)
                    intent.data = Uri.parse("https://lyrics.example/settings/language")
                    intent.action = Intent.ACTION_VIEW
                    startActivity(intent)
                    return true
                }
                return false
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // The page to show comes only from the intent data; without it, nothing is loaded.
        if (intent.data != null) {
            webView.loadUrl(intent.data.toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is routed through the back dispatcher so it behaves like the back key; super
            // still runs afterwards.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // Runs the adapter script from the assets on the loaded page.
    private fun injectJavaScript(webView: WebView) {
        webView.evaluateJavascript(FileUtil.loadAssetText(this, "webview-adapter.js"), null)
    }

    companion object {
        const val KEY_TITLE = "key_title"
    }
}
