/*
 * Shows one article in a WebView, picked either by a numeric id or by a URL passed in the fragment
 * arguments. onViewCreated sets up the toolbar, the spinner and the WebView, then starts the
 * matching network request. Every successful request ends in loadArticle, which opens the mobile
 * web page, hides the ad banner through the shared view model, reports analytics and stores the
 * article. isUIValid is true from the end of onViewCreated until onDestroyView, and each request
 * callback reads it. The article kept by loadArticle is what the share action later sends.
 */
package com.jaldarix.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.jaldarix.android.MainActivity
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.ads.MediaSignalViewModel
import com.jaldarix.android.core.model.Article
import com.jaldarix.android.network.GeniusAPI
import com.jaldarix.android.core.network.GuardedCallback
import com.jaldarix.android.network.JavascriptPostMessageHandler
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.persistence.RealmOperations
import com.jaldarix.android.core.reporting.Analytics
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.ShareUtil
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Response

class ArticleFragment : Fragment() {

    private val mainActivity: MainActivity
        get() = activity as MainActivity

    private lateinit var webView: WebView
    private lateinit var loadingView: ProgressBar

    private val geniusAPI: GeniusAPI
        get() = RestApis.getGeniusAPI()

    /**
     * Set true at the end of onViewCreated and false in onDestroyView. Each GuardedCallback reads
     * it through its isUiValid property.
     */
    private var isUIValid = false

    /**
     * Stays null until a load succeeds, and shareArticle does nothing while it is null.
     */
    private var article: Article? = null

    private var mediaSignalViewModel: MediaSignalViewModel? = null

    private lateinit var realmOperations : RealmOperations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it already exists when a request started in onViewCreated reaches
        // loadArticle.
        realmOperations = RealmOperations(lifecycle, ArticleFragment::class.java.name)
        // Without this call onCreateOptionsMenu is never invoked, so the share item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so the banner signals reach other users of the same view model.
        // It is fetched here, before onViewCreated can start a load that uses it.
        mediaSignalViewModel = ViewModelProviders.of(requireActivity()).get(MediaSignalViewModel::class.java)
        return inflater.inflate(R.layout.fragment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar?>(R.id.toolbar)
        // The layout may have no toolbar. Only when it has one does the toolbar become the action
        // bar, with its title hidden.
        if (toolbar != null){
            mainActivity.setSupportActionBar(toolbar)
            mainActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        mainActivity.toolbarManager.showUpButton()

        loadingView = view.findViewById(R.id.progress_bar)
        // The spinner stays visible until onPageFinished swaps it for the WebView.
        loadingView.visibility = View.VISIBLE

        webView = view.findViewById(R.id.view_content)!!
        webView.settings.apply {
            javaScriptEnabled = true
        }

        // The name given here must match the one called by the script injected in onPageFinished.
        webView.addJavascriptInterface(JavascriptPostMessageHandler(mainActivity), "ArticleJavascriptHandler")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                loadingView.visibility = View.GONE
                webView.visibility = View.VISIBLE

                // Route the page's navigate calls to the native JavaScript handler
                webView.evaluateJavascript("window['com.Genius.navigate'] = function(message) { \n" + "\t ArticleJavascriptHandler.navigate(message); \n" + "\t }", null)
            }
        }

        (arguments?.get(CONTENT_ID_KEY) as? Long)?.let { loadArticleById(it) }
        (arguments?.get(ARTICLE_URL_KEY) as? String)?.let { loadArticleFromUrl(it) }
        // The argument checks just above each start their own request when their key holds a value
        // of the expected type, so both run if both keys are set.
        isUIValid = true
    }

    private fun loadArticle(article: Article) {
        this.article = article
        // For example, ".../a/x" becomes ".../mobile_webview/a/x?platform=android".
        val url = toMobileWebUrl(article.url) + "?platform=android"
        webView.loadUrl(url)
        // The banner is hidden while an article is shown, and onDestroyView shows it again.
        mediaSignalViewModel?.sendSignal(MediaSignalUnit.hideBanner())
        Analytics.getInstance().reportArticle(article.id)

        // The write is wrapped in begin and commit, and it runs only after a successful load.
        realmOperations.beginTransaction()
        realmOperations.copyOrUpdate(article)
        realmOperations.commitTransaction()
    }

    private fun loadArticleById(articleID: Long) {
        // A null body is ignored. Both kinds of failure leave the screen by popping the back
        // stack, but only network failures are reported.
        val articleCall = geniusAPI.getArticle(articleID)
        articleCall.enqueue(object : GuardedCallback<Article>() {
            override fun onSuccess(content: Article?) {
                content?.let { loadArticle(it) }
            }

            override fun onNetworkFailure(call: Call<Article>, t: Throwable?) {
                t?.let { ErrorReporter.e(it) }

                parentFragmentManager?.let {
                    it.popBackStack()
                }
            }

            override fun onError(call: Call<Article>, response: Response<Article>?) {
                parentFragmentManager?.let {
                    it.popBackStack()
                }
            }

            // A getter, so it reads the current view state each time it is asked rather than the
            // state when the call was enqueued.
            override val isUiValid: Boolean
                get() = isUIValid
        })
    }

    private fun loadArticleFromUrl(url: String) {
        val lookUpCall = geniusAPI.lookup(url)
        lookUpCall.enqueue(object : GuardedCallback<JsonElement>() {
            override fun onSuccess(content: JsonElement?) {
                content?.let {
                    // Expects a top-level object holding a "response" object. Only when that
                    // object has "article" is the body parsed as an Article with the app's Gson;
                    // otherwise the screen is left as it is.
                    val responseObject = it.asJsonObject.getAsJsonObject("response")
                    if (responseObject.has("article")) {
                        val article = RestApis.getGeniusGson().fromJson(content, Article::class.java)
                        loadArticle(article)
                    }
                }
            }

            override fun onError(call: Call<JsonElement>, response: Response<JsonElement>?) {
                fragmentManager?.let {
                    it.popBackStack()
                }
            }

            override fun onNetworkFailure(call: Call<JsonElement>, t: Throwable?) {
                t?.let { ErrorReporter.e(it) }

                fragmentManager?.let {
                    it.popBackStack()
                }
            }

            override val isUiValid: Boolean
                get() = isUIValid
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_shareable, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is consumed here; any other item goes to the default handling.
        if (item.itemId == R.id.action_share) {
            shareArticle()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that callbacks arriving after the view is gone see it as invalid. The banner
        // hidden in loadArticle is restored here.
        isUIValid = false
        mediaSignalViewModel?.sendSignal(MediaSignalUnit.showBanner())
    }

    private fun shareArticle() {
        article?.let {
            // The shared text is the title, one space, then the URL.
            val text = "${it.title} ${it.url}"
            ShareUtil.shareText(context, text)
            Analytics.getInstance().reportArticleShare(it.id)
        }
    }

    private fun toMobileWebUrl(url: String): String {
        // Replaces every occurrence of "/a/", not just the first.
        return url.replace("/a/", "/mobile_webview/a/")
    }

    companion object {
        /**
         * These keys are read back in onViewCreated, one for each kind of load.
         */
        const val CONTENT_ID_KEY = "CONTENT_ID"
        const val ARTICLE_URL_KEY = "ARTICLE_URL"

        /**
         * Each factory sets only its own key, so a fragment built this way starts just one
         * request.
         */
        fun newInstance(articleID: Long): ArticleFragment {

            val args = Bundle()
            args.putLong(CONTENT_ID_KEY, articleID)

            val fragment = ArticleFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(articleUrl: String): ArticleFragment {

            val args = Bundle()
            args.putString(ARTICLE_URL_KEY, articleUrl)

            val fragment = ArticleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
