/*
 * Shows one video inside a WebView. The fragment reads a video id from its arguments, asks
 * VideoPlayerViewModel to fetch that video, and when the observed result arrives it rewrites the
 * video's URL into a mobile web view address and loads it. When the page finishes loading, the
 * spinner is hidden, the page is shown, and a bundled script is run in it. The page can call back
 * through a JavaScript bridge to open a comments bottom sheet. The web view and spinner exist only
 * between onViewCreated and onDestroyView, and their accessors throw outside that window.
 */
package com.jaldarix.android.flow.videos

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.jaldarix.android.R
import com.jaldarix.android.comments.CommentsTarget
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.comments.CommentsBottomSheet
import com.jaldarix.android.util.FileUtil
import com.jaldarix.android.util.ShareUtil
import com.jaldarix.android.viewmodel.ViewModelFactoryCompat

class VideoPlayerFragment : BaseFragment() {

    private lateinit var viewModel: VideoPlayerViewModel
    /**
     * Backing field for webView; the getter throws IllegalStateException while this is null,
     * before onViewCreated or after onDestroyView.
     */
    private var _webView: WebView? = null
    private val webView
        get() = checkNotNull(_webView)

    private var _loadingView: ProgressBar? = null
    private val loadingView
        get() = checkNotNull(_loadingView)

    private var isUIValid = false
    /**
     * Holds the URL as received from the video, before loadVideo rewrites it.
     */
    private var videoUrl = ""

    companion object {
        const val VIDEO_ID_KEY = "VIDEO_ID_KEY"
        private const val COMMENTS_HANDLER_ID = "CommentsHandler"

        /**
         * The id stored here is read back by onViewCreated to fetch the video and by
         * showCommentsBottomSheet to target the comments.
         */
        fun newInstance(videoId: Long) = VideoPlayerFragment().apply {
            val bundle = Bundle()
            bundle.putLong(VIDEO_ID_KEY, videoId)
            arguments = bundle
        }
    }

    /**
     * Page scripts reach this as CommentsHandler.openComments(). Bridge methods run on a WebView
     * background thread, so openComments posts the bottom sheet work to the view's thread rather
     * than touching fragments directly.
     */
    private inner class CommentsJavascriptHandler {
        @JavascriptInterface
        fun openComments() {
            webView.post {
                showCommentsBottomSheet()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, ViewModelFactoryCompat(requireActivity()).getViewModelFactory())[VideoPlayerViewModel::class.java]

        _loadingView = view.findViewById(R.id.progress_bar)

        // The spinner stays visible until onPageFinished swaps it for the web view, or the video
        // fails to load.
        loadingView.visibility = View.VISIBLE

        _webView = view.findViewById(R.id.view_content)

        with(webView) {
            settings.javaScriptEnabled = true
            // The interface is registered before any loadUrl call, because an added interface only
            // becomes visible to pages loaded afterwards.
            addJavascriptInterface(CommentsJavascriptHandler(), COMMENTS_HANDLER_ID)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    try {
                        // Catch invalid loading of the web view if invoked on a Fragment not attached to an Activity
                        loadingView.visibility = View.GONE
                        webView.visibility = View.VISIBLE
                        // Runs after every finished page load, so the script is evaluated again on
                        // each navigation inside the web view.
                        injectJavaScript(webView)
                    } catch (e: Exception) {

                    }
                }

                // This callback exists only from API 26; the annotation only tells lint that.
                @TargetApi(Build.VERSION_CODES.O)
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    // Report crash
                    ErrorReporter.report(Throwable("RenderProcessGone [Url=${view?.url ?: ""}]"))
                    // Return true to signal that the crash has been handled
                    return true
                }
            }
        }

        isUIValid = true

        // Subscribe to changes
        viewModel.videoResults.observe(viewLifecycleOwner) { video ->
            val videoUrl = video?.tiny?.url
            // A null result from a failed request, or a video without a tiny URL, falls into the
            // else branch. That branch reports the failure, hides the spinner and shows a generic
            // error.
            if (video != null && videoUrl != null) {
                loadVideo(videoUrl)
                viewModel.reportVideoOpened(
                    videoId = video.id,
                    videoTitle = video.title
                )
            } else {
                // We are unable to retrieve information about the video, report that to analytics
                viewModel.reportUnrecoverableError()
                loadingView.visibility = View.GONE
                makeSnackbar(getString(R.string.generic_error))
            }
        }

        // Load the video information
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so arguments without the key
            // request video id 0.
            loadVideoById(it.getLong(VIDEO_ID_KEY))
        } ?: run {
            // We are unable to load the video, reporting details to Analytics
            viewModel.reportUnrecoverableError()
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // When toolbarManager is null, neither the share item nor the up button is shown.
        toolbarManager?.let {
            it.showShareOptionMenu()
            it.showUpButton()
        }

        super.onPrepareMenu(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for other items leaves them to other menu handlers.
        return when (menuItem.itemId) {
            R.id.action_share -> {
                shareVideo()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bridge is removed before destroy so the page can no longer call into this fragment.
        // The fields are then nulled so later access fails fast instead of using a destroyed view.
        webView.run {
            removeAllViews()
            removeJavascriptInterface(COMMENTS_HANDLER_ID)
            destroy()
        }
        _webView = null
        _loadingView = null
        isUIValid = false
    }

    private fun loadVideoById(id: Long) {
        viewModel.loadVideoById(id)
    }

    private fun loadVideo(videoUrl: String) {
        val url = videoUrl.replace("/videos/", "/mobile_webview/videos/") + "?platform=android"
        webView.loadUrl(url)
        this.videoUrl = videoUrl
    }

    private fun shareVideo() {
        // Does nothing until the view model holds a video. The shared text is the title and the
        // URL separated by a space.
        viewModel.currentVideo?.let { video ->
            requireContext().let { context ->
                ShareUtil.shareText(context, "${video.title} ${video.url}")
                viewModel.reportVideoShared(
                    videoId = video.id,
                    videoTitle = video.title
                )
            }
        }
    }

    private fun injectJavaScript(webView: WebView) {
        val assetText = FileUtil.loadAssetText(requireContext(), "video-adapter.js")
        webView.evaluateJavascript(assetText, null)
    }

    private fun showCommentsBottomSheet() {
        // Uses the id from the arguments, not the loaded video, and shows nothing when there are
        // no arguments.
        arguments?.let {
            val videoId = it.getLong(VIDEO_ID_KEY)
            val commentsBottomSheet = CommentsBottomSheet.newInstance(CommentsTarget.Video(videoId))
            commentsBottomSheet.show(childFragmentManager, "CommentsBottomSheet")
        }
    }
}
