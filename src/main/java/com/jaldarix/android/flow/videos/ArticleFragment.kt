/*
 * Shows one article in a WebView, fetched either by numeric content ID or by URL lookup, depending
 * on which argument the factory methods put in the bundle. onViewCreated sets up the views and a
 * WebViewClient, then starts the matching fetch. A successful fetch goes through loadArticle,
 * which loads the mobile page, hides the banner through the activity-scoped MediaSignalViewModel,
 * reports analytics and stores the article. isUIValid is true only between onViewCreated and
 * onDestroyView, and it gates the network callbacks. onDestroyView tears the WebView down and
 * shows the banner again.
 */
package com.jaldarix.android.flow.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.ads.MediaSignalViewModel
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.core.model.Article
import com.jaldarix.android.core.network.GuardedCallback
import com.jaldarix.android.network.JavascriptPostMessageHandler
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.FileUtil
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.util.ShareUtil
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Response

class ArticleFragment : BaseFragment() {
    /**
     * The backing field is set in onViewCreated and cleared in onDestroyView, and the non-null
     * getter below throws if it is read outside that window.
     */
    private var _webView: WebView? = null
    private val webView: WebView
        get() = _webView!!

    private var _loadingView: ProgressBar? = null
    private val loadingView: ProgressBar
        get() = _loadingView!!

    /**
     * This view model is scoped to the activity, so banner signals sent from here reach every
     * fragment that uses the same activity's instance.
     */
    private var mediaSignalViewModel: MediaSignalViewModel? = null
    /**
     * This is set only once a fetch succeeds, and shareArticle does nothing while it is null.
     */
    private var article: Article? = null
    /**
     * The GuardedCallback subclasses read this as isUiValid.
     */
    private var isUIValid: Boolean = false

    companion object {

        const val CONTENT_ID_KEY = "CONTENT_ID"
        const val ARTICLE_URL_KEY = "ARTICLE_URL"

        /**
         * The ID is stored as a Long, which onViewCreated reads back with a safe cast to Long.
         */
        fun newInstance(articleID: Long): ArticleFragment {
            val fragment = ArticleFragment()

            val arguments = Bundle()
            arguments.putLong(CONTENT_ID_KEY, articleID)
            fragment.arguments = arguments

            return fragment
        }

        /**
         * Storing the URL instead of an ID makes onViewCreated take the lookup path.
         */
        fun newInstance(articleUrl: String): ArticleFragment {
            val fragment = ArticleFragment()

            val arguments = Bundle()
            arguments.putString(ARTICLE_URL_KEY, articleUrl)
            fragment.arguments = arguments

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is fetched before inflation, so the field is already set when later
        // callbacks or onDestroyView use it.
        mediaSignalViewModel = ViewModelProviders.of(requireActivity()).get(MediaSignalViewModel::class.java)
        return inflater.inflate(R.layout.fragment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _loadingView = view.findViewById(R.id.progress_bar)
        loadingView.visibility = View.VISIBLE


        _webView = view.findViewById(R.id.view_content)
        webView.settings.javaScriptEnabled = true
        // The handler is registered under the same name that the injected navigate function calls
        // and that onDestroyView removes.
        webView.addJavascriptInterface(JavascriptPostMessageHandler(requireActivity() as MainActivity), "ArticleJavascriptHandler")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The view getters throw once onDestroyView has nulled their fields, so this catch
                // keeps a late page-finished callback from crashing.
                try {
                    loadingView.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    // This defines a page-side global function that forwards its message to the
                    // registered Kotlin handler.
                    webView.evaluateJavascript("window['com.Genius.navigate'] = function(message) { \n\t ArticleJavascriptHandler.navigate(message); \n\t }", null)
                    injectJavaScript(webView)
                } catch (ignored: Exception) {

                }

            }

            // Returning true tells WebView that the app has handled the lost renderer, so the app
            // process is not killed along with it.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                ErrorReporter.report(Throwable("RenderProcessGone [Url=${view?.url ?: ""}]"))
                return true
            }
        }

        // Each factory sets only one of the two keys, so only one fetch starts; a bundle holding
        // both would start both.
        val articleID: Long? = arguments?.get(CONTENT_ID_KEY) as? Long
        if (articleID != null) {
            loadArticleById(articleID)
        }

        val articleUrl: String? = arguments?.get(ARTICLE_URL_KEY) as? String
        if (articleUrl != null) {
            loadArticleFromUrl(articleUrl)
        }

        // Retrofit delivers enqueued callbacks later on the main thread, so this flag is already
        // true before either callback can check it.
        isUIValid = true
    }

    override fun onPrepareMenu(menu: Menu) {
        toolbarManager.showMainSearchOptionMenu()
        toolbarManager.showShareOptionMenu()
        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_share) {
            shareArticle()
            return true
        }

        return false
    }

    /**
     * Children and the JS interface are removed before destroy, then the backing fields are
     * nulled, and the banner hidden in loadArticle is shown again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webView.removeAllViews()
        webView.removeJavascriptInterface("ArticleJavascriptHandler")
        webView.destroy()

        _webView = null
        _loadingView = null
        isUIValid = false

        mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.showBanner())
    }

    /**
     * As an example, ".../a/x" loads as ".../mobile_webview/a/x?platform=android", and the article
     * is then written with copyOrUpdate inside a single begin/commit pair.
     */
    private fun loadArticle(article: Article) {
        this.article = article
        val url = article.url
        val mobileUrl = "${url.toMobileWebUrl()}?platform=android"
        webView.loadUrl(mobileUrl)

        mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.hideBanner())
        Analytics.getInstance().reportArticle(article.id)
        realmOperations.beginTransaction()
        realmOperations.copyOrUpdate(article)
        realmOperations.commitTransaction()

    }

    private fun loadArticleById(articleID: Long) {
        // On a network failure the throwable is reported, then the error snackbar is shown and
        // this fragment is popped; an HTTP error only shows the snackbar and pops. A null body is
        // ignored, which leaves the progress bar visible.
        geniusApi.getArticle(articleID).enqueue(object : GuardedCallback<Article>() {
            override val isUiValid: Boolean
                get() = isUIValid

            override fun onSuccess(content: Article?) {
                if (content != null) {
                    loadArticle(content)
                }
            }

            override fun onNetworkFailure(call: Call<Article>, t: Throwable?) {
                t?.let { ErrorReporter.report(it) }
                handleError { parentFragmentManager.popBackStackImmediate() }
            }

            override fun onError(call: Call<Article>, response: Response<Article>) {
                handleError { parentFragmentManager.popBackStackImmediate() }
            }
        })
    }

    private fun loadArticleFromUrl(url: String) {
        geniusApi.lookup(url).enqueue(object : GuardedCallback<JsonElement>() {
            override val isUiValid: Boolean get() = isUIValid

            override fun onSuccess(content: JsonElement?) {
                if (content == null) {
                    return
                }

                // The lookup body must hold a top-level "response" object. Only when that object
                // has "article" is the whole body parsed into an Article; any other body is
                // ignored.
                val responseObject = content.asJsonObject.getAsJsonObject("response")
                if (responseObject.has("article")) {
                    val article = RestApis.geniusGson.fromJson(content, Article::class.java)
                    loadArticle(article)
                }
            }

            override fun onError(call: Call<JsonElement>, response: Response<JsonElement>) {
                handleError { parentFragmentManager.popBackStackImmediate() }
            }

            override fun onNetworkFailure(call: Call<JsonElement>, t: Throwable?) {
                t?.let { ErrorReporter.report(it) }
                handleError { parentFragmentManager.popBackStackImmediate() }
            }
        })
    }

    /**
     * The shared text is the title followed by the URL, separated by a space.
     */
    private fun shareArticle() {
        article?.let {
            val message = "${it.title} ${it.url}"
            ShareUtil.shareText(requireContext(), message)
            Analytics.getInstance().reportArticleShare(it.id)
        }
    }

    /**
     * Kotlin's replace changes every "/a/" in the string, not only the first one.
     */
    private fun String.toMobileWebUrl(): String {
        return this.replace("/a/", "/mobile_webview/a/")
    }

    /**
     * When online, a load-error snackbar is shown; when offline, the activity's no-network
     * snackbar is shown, or nothing if the context is not a BaseActivity. The action runs
     * afterwards, and any exception it throws is reported instead of being propagated.
     */
    private fun handleError(action: () -> Unit) {
        if (NetworkUtil.isOnline(requireContext())) {
            snackbarManager.makeSnackbar(getString(R.string.load_article_error))
        } else {
            (context as? BaseActivity)?.makeNoNetworkSnackbar()
        }

        try {
            action()
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
        }
    }

    /**
     * The asset script runs in the current page, after onPageFinished has defined the navigate
     * bridge.
     */
    private fun injectJavaScript(webView: WebView) {
        val js = FileUtil.loadAssetText(requireContext(), "youtube-hide.js")
        webView.evaluateJavascript(js, null)
    }
}
