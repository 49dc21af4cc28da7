/*
 * Shows an article in a WebView, loaded either by numeric id or by URL from the fragment
 * arguments, and connects page JavaScript to native navigation and a comments sheet. onViewCreated
 * configures the WebView and its client, then starts a network lookup. A successful result goes to
 * loadArticle, which rewrites the URL, loads the page, reports analytics and writes the article
 * through realmOperations. When a page finishes, the client hides the spinner and injects a
 * navigate bridge plus an asset script. onDestroyView detaches the bridges, destroys the WebView
 * and clears the view fields that the non-null getters read.
 */
package com.jaldarix.android.flow.article

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.jaldarix.android.JavascriptPostMessageHandler
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.core.model.Article
import com.jaldarix.android.core.network.GuardedCallback
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.comments.CommentsBottomSheet
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.FileUtil
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Response

class ArticleFragment : BaseFragment(), BackPressHandlable {

    /**
     * Nullable backing fields; the loadingView and webView getters throw if read before
     * onViewCreated sets them or after onDestroyView clears them.
     */
    private var _loadingView: ProgressBar? = null
    private var _webView: WebView? = null
    /**
     * Set only by loadArticle; while null, sharing and opening comments do nothing.
     */
    private var article: Article? = null
    private val loadingView get() = _loadingView!!
    private val webView get() = _webView!!
    /**
     * False until the end of onViewCreated and again after onDestroyView; both request callbacks
     * expose it through isUiValid.
     */
    private var isUIValid = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarManager?.showUpButton()
        _loadingView = view.findViewById(R.id.progress_bar)
        loadingView.visibility = View.VISIBLE
        _webView = view.findViewById(R.id.view_content)

        // JavaScript must be on for the two bridges and the injected scripts to run; LOAD_NO_CACHE
        // makes every load fetch the page again.
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Registered under the name that the injected navigate function calls.
        webView.addJavascriptInterface(JavascriptPostMessageHandler(requireActivity() as MainActivity), "ArticleJavascriptHandler")
        webView.addJavascriptInterface(CommentsJavascriptHandler(), COMMENTS_HANDLER_ID)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The getters throw if this fires after onDestroyView has cleared the fields; any
                // exception here is swallowed.
                try {
                    loadingView.visibility = View.GONE
                    webView.visibility = View.VISIBLE

                    // Register a handler for "navigate" js calls
                    // and delegate the calls to ArticleJavascriptHandler
                    webView.evaluateJavascript(
                        "window['com.Genius.navigate'] = function(message) { \n" +
                                "\t ArticleJavascriptHandler.navigate(message); \n" +
                                "\t }", null)

                    // The WebView here loads the mobile version of the article; inject some additional
                    // JavaScript so it plays more nicely with the native app.
                    injectJavaScript(webView)

                } catch (e: Exception) {
                    //avoid crash
                }
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                // Returning true tells the WebView the app has handled the lost renderer, so the
                // app process keeps running; the page URL goes into the report.
                ErrorReporter.report(Throwable("RenderProcessGone [Url=${view?.url ?: ""}]"))
                return true
            }
        }

        when {
            // The id and URL arguments are checked independently; each newInstance sets only one
            // of them, so normally a single load starts.
            arguments?.get("content_id") is Long -> {
                loadArticleById((arguments?.get("content_id") as Long))
            }
        }

        when {
            arguments?.get(ARTICLE_URL_KEY) is String -> {
                loadArticleFromUrl((arguments?.get(ARTICLE_URL_KEY) as String))
            }
        }
        // Set after both requests are queued; their callbacks run later and check it through
        // isUiValid.
        isUIValid = true

    }

    override fun onBackPressed() {
        val webView = _webView
        when {
            // Back first walks the WebView's own history and leaves the screen only when there is
            // none.
            webView != null && webView.canGoBack() -> webView.goBack() // Webview back navigation
            else -> NavigatorManager.goBack() // Top-level screen - navigate to previous screen
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager?.showShareOptionMenu()
        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_share -> {
                shareArticle()
                // This return exits the function with true, so the when value is not used on this
                // branch.
                return true
            }
            else -> {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super runs first, and the webView getter still works here because _webView is only
        // cleared below; bridges are removed before destroy.
        webView.removeAllViews()
        webView.removeJavascriptInterface("ArticleJavascriptHandler")
        webView.removeJavascriptInterface(COMMENTS_HANDLER_ID)
        webView.destroy()
        _webView = null
        _loadingView = null
        isUIValid = false
        mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
    }

    private fun loadArticle(article: Article) {
        this.article = article
        // Every "/a/" becomes "/mobile_webview/a/", then two query parameters are added: ".../a/x"
        // becomes ".../mobile_webview/a/x?platform=android&hide_sticky_footer=1".
        val uri = Uri.parse(toMobileWebUrl(article.url))
            .buildUpon()
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("hide_sticky_footer", "1")
            .build()
        webView.loadUrl(uri.toString())
        mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
        AnalyticsHandler.reportArticle(article.id)
        // The article is written between a begin and commit pair, so the copy runs inside a single
        // transaction.
        realmOperations.beginTransaction()
        realmOperations.copyOrUpdate(article)
        realmOperations.commitTransaction()
    }

    private fun loadArticleById(articleID: Long) {
        getGeniusApi().getArticle(articleID).enqueue(object : GuardedCallback<Article>() {
            override fun onSuccess(content: Article?) {
                // A null body is ignored, which leaves the spinner showing with no error message.
                content?.let { loadArticle(it) }
            }

            override fun onError(call: Call<Article>, response: Response<Article>) {
                // handleError shows a snackbar, then leaves the screen because nothing loaded.
                handleError { NavigatorManager.goBack() }
            }

            override fun onNetworkFailure(call: Call<Article>, t: Throwable?) {
                t?.let { ErrorReporter.report(it) }
                handleError { NavigatorManager.goBack() }
            }

            override fun isUiValid() = isUIValid
        })
    }

    private fun loadArticleFromUrl(url: String) {
        getGeniusApi().lookup(url).enqueue(object : GuardedCallback<JsonElement>() {
            override fun onSuccess(content: JsonElement?) {
                content?.let {
                    // The "response" object is only checked for an "article" key; the whole root
                    // element is then handed to geniusGson, so that Gson instance maps the wrapped
                    // reply to an Article. Without the key nothing happens.
                    val jsonObject = it.asJsonObject
                    val responseObject = jsonObject.getAsJsonObject("response")
                    if (responseObject.has("article")) {
                        val articleObject = RestApis.geniusGson.fromJson(it, Article::class.java)
                        loadArticle(articleObject!!)
                    }
                }
            }

            override fun onError(call: Call<JsonElement>, response: Response<JsonElement>) {
                handleError { NavigatorManager.goBack() }
            }

            override fun onNetworkFailure(call: Call<JsonElement>, t: Throwable?) {
                t?.let { ErrorReporter.report(it) }
                handleError { NavigatorManager.goBack() }
            }

            override fun isUiValid() = isUIValid
        })
    }

    private fun shareArticle() {
        article?.let { article ->
            val context = requireContext()
            // The shared text is the title and URL separated by one space.
            ShareUtil.shareText(context, "${article.title} ${article.url}")
            AnalyticsHandler.reportArticleShare(article.id)
        }
    }

    private fun toMobileWebUrl(url: String): String {
        return url.replace("/a/", "/mobile_webview/a/")
    }

    private fun handleError(action: () -> Unit) {
        val context = requireContext()
        // Online, a generic load error is shown; offline, the no-network snackbar is shown, but
        // only when the context is a BaseActivity.
        if (NetworkUtil.isOnline(context)) {
            snackbarManager?.makeSnackbar(getString(R.string.load_article_error))
        } else {
            (context as? BaseActivity)?.makeNoNetworkSnackbar()
        }
        try {
            // An exception from the action is reported instead of propagating.
            action()
        } catch (e:Exception) {
            ErrorReporter.report(e)
        }
    }

    private fun injectJavaScript(webView: WebView) {
        // The asset is read again on each page finish, so pages reached inside the WebView also
        // get the script.
        val articleAdapterJs = FileUtil.loadAssetText(requireContext(), "article-adapter.js")
        webView.evaluateJavascript(articleAdapterJs, null)
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, so openComments posts
     * to the UI thread before touching fragments.
     */
    private inner class CommentsJavascriptHandler {
        @JavascriptInterface
        fun openComments() {
            webView.post {
                showCommentsBottomSheet()
            }
        }
    }
    private fun showCommentsBottomSheet() {
        // Before any article has loaded, no sheet is shown.
        article?.let { article ->
            val bottomSheet = CommentsBottomSheet.newInstance(CommentsTarget.Article(article.id))
            bottomSheet.show(childFragmentManager, "CommentsBottomSheet")
        }
    }

    companion object {

        const val ARTICLE_URL_KEY = "ARTICLE_URL"
        /**
         * The name page scripts use to reach CommentsJavascriptHandler; onDestroyView removes it
         * by the same name.
         */
        private const val COMMENTS_HANDLER_ID = "CommentsHandler"

        fun newInstance(articleID: Long): ArticleFragment {
            val args = Bundle().apply {
                // "content_id" is the key onViewCreated reads as a Long.
                putLong("content_id", articleID)
            }
            return ArticleFragment().apply { arguments = args }
        }
        fun newInstance(articleUrl: String): ArticleFragment {
            val bundle = Bundle()
            bundle.putString(ARTICLE_URL_KEY, articleUrl)
            val articleFragment = ArticleFragment()
            articleFragment.arguments = bundle
            return articleFragment
        }

    }
}
