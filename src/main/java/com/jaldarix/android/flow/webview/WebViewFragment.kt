package com.jaldarix.android.flow.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.jaldarix.android.R
import com.jaldarix.android.ads.MediaSignalUnit
import com.jaldarix.android.core.exceptions.WebViewHandoffException
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.util.NetworkUtil
import com.jaldarix.android.flow.base.activity.BaseActivity
import com.jaldarix.android.flow.base.fragment.BaseFragment
import com.jaldarix.android.flow.main.MainActivity
import com.jaldarix.android.manager.ToolbarManager
import com.jaldarix.android.navigation.NavigatorManager
import com.jaldarix.android.util.FileUtil
import com.jaldarix.android.view.composables.common.ErrorStateView
import com.jaldarix.android.view.composables.common.GeniusStateContainer
import com.jaldarix.android.view.composables.settings.StagingCredentialsSheet
import com.jaldarix.android.view.navigation.BackPressHandlable
import com.jaldarix.android.view.theme.GeniusAppTheme
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.jvm.JvmStatic

/**
 * Shows a web page in a WebView, either by loading a URL directly or through a session
 * handoff for a return path on a web host.
 *
 * Links are mapped to app actions, routed natively via [WebViewLinkRouter], or opened
 * externally; other navigation stays in the WebView.
 */
class WebViewFragment : BaseFragment(), BackPressHandlable {

  /** Implemented by a parent fragment hosting the embedded surface. */
  interface EmbeddedHost {
    fun onAppActionRequested(action: WebAppAction)

    /** Called with the API path of a link that is rendered natively. */
    fun onNativeRouteRequested(apiPath: String)
  }

  private val isHandoffMode: Boolean
    get() = arguments?.getBoolean(ARG_HANDOFF) == true

  /** Embedded mode: the host supplies the header, so this fragment skips its toolbar. */
  private val isEmbedded: Boolean
    get() = arguments?.getBoolean(ARG_EMBEDDED) == true

  private val isDarkChrome: Boolean
    get() = arguments?.getBoolean(ARG_DARK_CHROME) == true

  private val webHost: String
    get() = arguments?.getString(ARG_WEB_HOST) ?: ""

  private val returnToPath: String
    get() = arguments?.getString(ARG_RETURN_TO_PATH) ?: ""

  /** Loaded directly when an existing session can be reused. */
  private val destinationUrl: String
    get() = "https://$webHost$returnToPath"

  /** True in handoff mode or for a Genius-controlled host. */
  private val isGeniusWebPage: Boolean
    get() = isHandoffMode || WebViewLinkRouter.isGeniusControlledHost(
      Uri.parse(arguments?.getString(ARG_URL) ?: "").host
    )

  private var webView: WebView? = null
  private var layoutLoading: FrameLayout? = null
  private var webViewContainer: FrameLayout? = null
  private var errorView: ComposeView? = null

  /** Whether the staging credentials sheet is showing - see [StagingCredentialsSheet]. */
  private var isAskingForStagingCredentials by mutableStateOf(false)
  private var sheetView: ComposeView? = null

  /** WebView state captured on save or view teardown, restored on the next initial load. */
  private var webViewState: Bundle? = null

  /**
   * The last finished page, excluding redeem URLs.
   * Loaded again when [webViewState] can't be restored.
   */
  private var lastLoadedUrl: String? = null

  /** Incremented per handoff; page finishes from an older attempt are ignored. */
  private var handoffAttempt = 0
  private var attemptAtPageStart = 0
  private var isShowingError = false

  /** True while the posted redeem is loading. */
  private var isRedeeming = false

  private var hasRetriedHandoff = false

  /** The challenge is answered once; a rejected credential pair must fail fast, not loop. */
  private var hasAnsweredAuthChallenge = false

  /** Ensures a handoff failure is reported only once until the next retry. */
  private var hasReportedError = false

  /** Pending native link resolution. */
  private var linkResolution: Job? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Set before inflation.
    if (isDarkChrome) {
      screenTheme = ToolbarManager.ToolbarStyle.CUSTOM
    }
    val layout = if (isEmbedded) R.layout.fragment_web_view_embedded else R.layout.fragment_web_view
    return inflater.inflate(layout, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    if (!WebFeatures.isAllowed()) {
      // Defensive: bounce back without touching the WebView.
      ErrorReporter.report(SecurityException("WebViewFragment reached with web features disabled"))
      // Posted so goBack runs after onViewCreated has returned.
      view.post { NavigatorManager.goBack() }
      return
    }

    if (!isEmbedded) {
      view.findViewById<MaterialToolbar>(R.id.toolbar)?.setTitleCentered(true)
      toolbarManager?.setTitle(requireArguments().getString(ARG_TITLE) ?: "")
      toolbarManager?.showTitle(true)
      toolbarManager?.showUpButton()
    }

    webViewContainer = view.findViewById(R.id.webview_container)
    layoutLoading = view.findViewById(R.id.layout_loading)
    errorView = view.findViewById(R.id.error_view)
    sheetView = view.findViewById(R.id.sheet_view)

    if (isDarkChrome) {
      darkenSurfaces(view)
    }

    // Prefer the in-memory capture; fall back to the saved instance state.
    if (webViewState == null) {
      // Only used when there is no in-memory capture; that one is newer.
      webViewState = savedInstanceState?.getBundle(STATE_WEB_VIEW)
    }

    // When ensureWebView returns null, it has already shown the error if the container exists.
    val webView = ensureWebView() ?: return
    startInitialLoad(webView)
  }

  private fun darkenSurfaces(view: View) {
    layoutLoading?.setBackgroundColor(Color.BLACK)
    errorView?.setBackgroundColor(Color.BLACK)
    view.findViewById<ProgressBar>(R.id.progress_bar)?.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
  }

  /** Creates the WebView on demand and adds it to the container. */
  private fun ensureWebView(): WebView? {
    if (webView != null) {
      return webView
    }
    val container = webViewContainer ?: return null
    return try {
      WebView(requireContext()).apply {
        layoutParams = FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        )
        webViewClient = buildWebViewClient()
        webChromeClient = buildWebChromeClient()
        GeniusWebViewDefaults.apply(this)
        takeFocusOnTouch()
        if (isDarkChrome) {
          setBackgroundColor(Color.BLACK)
        }
      }.also {
        // Assigned only after a successful build, so a failed build leaves webView null and the
        // next ensureWebView tries again.
        container.addView(it)
        webView = it
      }
    } catch (e: Exception) {
      // WebView construction fails when no WebView runtime is available.
      ErrorReporter.report(e)
      // A missing WebView runtime won't appear on retry, so no retry is offered.
      showError(WebViewErrorType.GENERIC, WebViewLoadFailure.WEBVIEW_UNAVAILABLE, retryable = false)
      null
    }
  }

  /** Requests focus whenever the WebView is touched. */
  @SuppressLint("ClickableViewAccessibility")
  private fun WebView.takeFocusOnTouch() {
    isFocusable = true
    isFocusableInTouchMode = true
    setOnTouchListener { v, _ ->
      if (!v.hasFocus()) {
        v.requestFocus()
      }
      // Returning false lets the touch still reach the WebView.
      false
    }
  }

  /** Logs the page's console messages. */
  private fun buildWebChromeClient() = object : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
      // A null message returns false so default handling applies.
      consoleMessage ?: return false
      Timber.tag(LOG_TAG).d(
        "console [%s] %s (%s:%d)",
        consoleMessage.messageLevel(),
        consoleMessage.message(),
        consoleMessage.sourceId(),
        consoleMessage.lineNumber()
      )
      // True marks the message as handled.
      return true
    }
  }

  private fun buildWebViewClient() = object : WebViewClient() {

    /** Shows the loading view unless an error is showing. */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      // Records which handoff attempt this page belongs to. performHandoff increments
      // handoffAttempt before posting, so a page that started earlier finishes with a stale value
      // and onPageFinished drops it.
      attemptAtPageStart = handoffAttempt
      if (!isShowingError) {
        layoutLoading?.visibility = View.VISIBLE
      }

      // Inject pre-DOM-load (don't wait for page finish).
      if (isGeniusWebPage) {
        view?.injectAdapterScript()
      }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      Timber.tag(LOG_TAG).d("Finished %s", url)

      // Ignore finishes from a superseded attempt or while the error is showing.
      if (attemptAtPageStart != handoffAttempt || isShowingError) {
        return
      }

      // Landing on the login page means the session didn't take. If so, delete the
      // session and try once more.
      if (isHandoffMode && isLoginBounce(url)) {
        // One cleared-session retry per retry() cycle; a second bounce shows the error.
        if (!hasRetriedHandoff) {
          hasRetriedHandoff = true
          clearSessionCookie()
          performHandoff()
        } else {
          showError(currentErrorType(), WebViewLoadFailure.LOGIN_BOUNCE)
        }
        return
      }

      // Any page other than a redeem URL ends the redeem window.
      if (!WebPaths.isRedeemUrl(url)) {
        // Clearing this re-enables captureWebViewState and makes later HTTP errors
        // PAGE_HTTP_ERROR.
        isRedeeming = false
      }

      // Remember the last loaded page, skipping redeem URLs.
      if (!url.isNullOrEmpty() && !WebPaths.isRedeemUrl(url)) {
        lastLoadedUrl = url
      }

      if (view != null) {
        // Injected again at finish on every page. Non-Genius pages only get the script here, since
        // onPageStarted injects only for Genius pages.
        view.injectAdapterScript()
        layoutLoading?.visibility = View.GONE
      }
    }

    /** Answers the staging HTTP auth challenge with the stored credentials. */
    override fun onReceivedHttpAuthRequest(
      view: WebView?,
      handler: HttpAuthHandler?,
      host: String?,
      realm: String?
    ) {
      val credentials = StagingWebAuth.storedCredentials()
      // No stored credentials or a host StagingWebAuth doesn't handle falls through to the default
      // handling.
      if (handler != null && credentials != null && StagingWebAuth.handles(host)) {
        // Answer only once so rejected credentials don't loop.
        if (hasAnsweredAuthChallenge) {
          Timber.tag(LOG_TAG).w("Staging rejected the stored credentials for %s", host)
          handler.cancel()
        } else {
          hasAnsweredAuthChallenge = true
          handler.proceed(credentials.first, credentials.second)
        }
        return
      }
      // Not a staging host: default handling.
      super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    /**
     * Only main-frame failures surface the error UI; a dead subresource (blocked script,
     * broken image) is only logged.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
      super.onReceivedError(view, request, error)
      Timber.tag(LOG_TAG).w(
        "Load error %d %s on %s (mainFrame=%b)",
        error?.errorCode ?: 0,
        error?.description,
        request?.url,
        request?.isForMainFrame == true
      )
      // Subresource failures are only logged above.
      if (request?.isForMainFrame == true) {
        showError(currentErrorType(), WebViewLoadFailure.PAGE_LOAD_ERROR, error?.errorCode)
      }
    }

    /** Subresource HTTP errors are logged but not surfaced. */
    override fun onReceivedHttpError(
      view: WebView?,
      request: WebResourceRequest?,
      errorResponse: WebResourceResponse?
    ) {
      super.onReceivedHttpError(view, request, errorResponse)
      Timber.tag(LOG_TAG).w(
        "HTTP %d on %s (mainFrame=%b)",
        errorResponse?.statusCode ?: 0,
        request?.url,
        request?.isForMainFrame == true
      )
      // WebViewErrorPolicy decides from the main-frame flag and the status; a missing response
      // counts as status 0.
      if (!WebViewErrorPolicy.isMainFrameHttpFailure(
          request?.isForMainFrame == true,
          errorResponse?.statusCode ?: 0
        )
      ) {
        return
      }
      // Shares hasRetriedHandoff with the login-bounce retry, so a login bounce and a failed
      // redeem together get one fresh handoff per retry() cycle, not one each.
      if (isRedeeming && !hasRetriedHandoff) {
        // The redeem failed: try a fresh handoff once.
        isRedeeming = false
        hasRetriedHandoff = true
        performHandoff()
      } else {
        val failure = if (isRedeeming) {
          WebViewLoadFailure.REDEEM_FAILED
        } else {
          WebViewLoadFailure.PAGE_HTTP_ERROR
        }
        showError(currentErrorType(), failure, errorResponse?.statusCode)
      }
    }

    /** Returning true keeps the app alive after the renderer is gone. */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
      ErrorReporter.report(
        Throwable("RenderProcessGone [Url=${lastLoadedUrl.orEmpty()}]")
      )

      // The dead WebView is dropped here; a later retry() builds a new one through ensureWebView.
      destroyWebView()
      showError(currentErrorType(), WebViewLoadFailure.RENDER_PROCESS_GONE)
      // Returning false here would let the crashed renderer take the app process down with it.
      return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      // Without a URL, returning false leaves the load to the WebView.
      val requestUrl = request?.url ?: return false
      val url = requestUrl.toString()
      val embeddedHost = parentFragment as? EmbeddedHost

      // Links mapped to an app action go to the host.
      WebAppActions.actionFor(url)?.let { action ->
        embeddedHost?.onAppActionRequested(action)
        // The link is consumed even when there is no embedded host, in which case nothing acts on
        // it.
        return true
      }

      // Language settings open in the app.
      if (url == "https://jaldarix.com/settings/language") {
        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
          data = Uri.parse(url)
          action = Intent.ACTION_VIEW
        }
        startActivity(intent)
        return true
      }

      // Links that can be rendered natively are resolved and routed; the fallback loads here.
      if (WebViewLinkRouter.shouldRouteNativelyFor(requestUrl)) {
        // Ignore taps while a resolution is running.
        val job = linkResolution
        // A tap during a running resolution is still consumed, so the WebView doesn't load it.
        if (job != null && job.isActive) {
          return true
        }
        layoutLoading?.visibility = View.VISIBLE

        linkResolution = WebViewLinkRouter.resolveAndRouteNatively(
          scope = lifecycleScope,
          url = url,
          onNativeRoute = embeddedHost?.let { { apiPath: String -> it.onNativeRouteRequested(apiPath) } }
        ) { fallback, _ ->
          loadInWebView(fallback)
        }
        return true
      }

      // Other http(s) links open externally.
      if (requestUrl.scheme in arrayOf("http", "https")) {
        (activity as? BaseActivity)
          ?.startActivitySafely(Intent(Intent.ACTION_VIEW, requestUrl))
      }
      // Consumed for every scheme. Non-http(s) links are neither loaded here nor opened
      // externally.
      return true
    }
  }

  /** Loads a URL in the WebView, adding the platform param on Genius pages. */
  private fun loadInWebView(url: String) {
    val finalUrl = if (isGeniusWebPage) WebPaths.withPlatformParam(url) else url
    webView?.loadUrl(finalUrl)
  }

  /**
   * Restores the saved state if possible, else reloads the last page, else reuses the session
   * or starts a handoff in handoff mode, or loads the URL argument.
   */
  private fun startInitialLoad(webView: WebView) {
    // Reset on every initial load, so credentials entered through the sheet get their one answer.
    hasAnsweredAuthChallenge = false
    val context = requireContext()
    // The offline check runs before the credentials sheet and before any restore. An offline start
    // always shows OFFLINE, even if a saved state exists.
    if (!NetworkUtil.isOnline(context)) {
      return showError(WebViewErrorType.OFFLINE, WebViewLoadFailure.OFFLINE)
    }
    // Ask for staging credentials before anything loads.
    if (StagingWebAuth.needsCredentials(webHost)) {
      return showStagingCredentialsSheet()
    }

    // Restore the saved state once, if any.
    val state = webViewState
    // Cleared before the restore is tried, so a saved state is used at most once, even when
    // restoreState fails.
    webViewState = null
    // restoreState returns null when it can't restore; the load then falls through to
    // lastLoadedUrl, then the session or handoff.
    if (state != null && webView.restoreState(state) != null) {
      return
    }

    // Loaded as finished, without loadInWebView, so no platform param is added a second time.
    lastLoadedUrl?.let {
      webView.loadUrl(it)
      return
    }
    if (isHandoffMode) {
      if (hasSessionCookie()) {
        Timber.tag(LOG_TAG).d("Reusing session for %s", returnToPath)
        // Loaded directly, without the platform param that loadInWebView would add.
        webView.loadUrl(destinationUrl)
      } else {
        performHandoff()
      }
    } else {
      // A missing URL argument loads "".
      loadInWebView(requireArguments().getString(ARG_URL) ?: "")
    }
  }

  /** Mints a handoff redeem for the return path and posts it in the WebView. */
  private fun performHandoff() {
    // Without a WebView no handoff starts and no error is shown.
    val webView = webView ?: return

    // Cancel any pending link resolution.
    linkResolution?.cancel()

    // Page finishes from earlier attempts are ignored from now on.
    handoffAttempt++

    // Drop any existing session before minting a new one.
    val hadSession = hasSessionCookie()
    // Clearing before hasSessionCookie would always log false.
    clearSessionCookie()
    Timber.tag(LOG_TAG).d("Handoff for %s (had session cookie: %b)", returnToPath, hadSession)

    // Tied to the view lifecycle, so the mint is cancelled with the view. The local webView keeps
    // the instance this attempt was started for.
    viewLifecycleOwner.lifecycleScope.launch {
      val redeem = WebViewLinkRouter.mintHandoffRedeemOrNull(webHost, returnToPath)
      if (redeem != null) {
        // Set before postUrl so an HTTP error on the redeem response is counted as REDEEM_FAILED
        // or triggers the one retry, rather than being a plain PAGE_HTTP_ERROR.
        isRedeeming = true
        webView.postUrl(redeem.url, redeem.body)
      } else {
        showError(currentErrorType(), WebViewLoadFailure.MINT_FAILED)
      }
    }
  }

  /**
   * Asks for staging credentials - see [StagingCredentialsSheet]. Submitting stores them and
   * restarts [startInitialLoad], so [WebViewClient.onReceivedHttpAuthRequest] can answer;
   * abandoning shows the error UI.
   */
  private fun showStagingCredentialsSheet() {
    layoutLoading?.visibility = View.GONE
    isAskingForStagingCredentials = true
    sheetView?.setContent {
      // Reading the mutableStateOf flag makes the content recompose to nothing once submit or
      // abandon sets it false. That is how the sheet disappears.
      if (!isAskingForStagingCredentials) {
        return@setContent
      }
      GeniusAppTheme(if (isDarkChrome) true else isSystemInDarkTheme()) {
        StagingCredentialsSheet(
          stored = Prefs.stagingWebCredentials,
          onConfirm = remember(this@WebViewFragment) {
            { credentials: String ->
              Prefs.stagingWebCredentials = credentials
              isAskingForStagingCredentials = false
              // The WebView may have been destroyed or never built, so it is recreated if needed
              // before the load restarts.
              ensureWebView()?.let {
                layoutLoading?.visibility = View.VISIBLE
                startInitialLoad(it)
              }
            }
          },
          onDismiss = remember(this@WebViewFragment) {
            {
              isAskingForStagingCredentials = false
              showError(currentErrorType(), WebViewLoadFailure.STAGING_AUTH_CANCELLED)
            }
          }
        )
      }
    }
  }

  private fun retry() {
    // Clears the one-shot flags so the new cycle can retry a handoff once and report one failure
    // again.
    hasRetriedHandoff = false
    hasReportedError = false
    hideError()
    layoutLoading?.visibility = View.VISIBLE
    val webView = ensureWebView() ?: return
    startInitialLoad(webView)
  }

  private fun currentErrorType(): WebViewErrorType {
    // Without a context, online is assumed.
    return WebViewErrorPolicy.errorTypeFor(context?.let { NetworkUtil.isOnline(it) } ?: true)
  }

  /**
   * @param retryable when false, no retry action is offered.
   */
  private fun showError(
    errorType: WebViewErrorType,
    failure: WebViewLoadFailure,
    statusCode: Int? = null,
    retryable: Boolean = true,
  ) {
    reportHandoffFailure(errorType, failure, statusCode)

    // While this is set, onPageStarted doesn't show the loading view, onPageFinished ignores
    // pages, and back navigation falls through to the navigator.
    isShowingError = true
    layoutLoading?.visibility = View.GONE
    webView?.visibility = View.GONE
    // When not retryable, both the container and the error view get a null onRetry, so neither
    // offers a retry.
    val onRetry = if (retryable) { { retry() } } else null

    errorView?.visibility = View.VISIBLE
    errorView?.setContent {
      GeniusAppTheme(if (isDarkChrome) true else isSystemInDarkTheme()) {
        GeniusStateContainer(onRetry = onRetry) {
          ErrorStateView(
            header = stringResource(headerFor(errorType)),
            iconRes = if (retryable) R.drawable.ic_refresh else 0,
            onIconClick = onRetry
          )
        }
      }
    }
  }

  /**
   * Reports the first generic failure of a handoff surface; offline errors and plain URL
   * loads are not reported.
   */
  private fun reportHandoffFailure(
    errorType: WebViewErrorType,
    failure: WebViewLoadFailure,
    statusCode: Int?,
  ) {
    // Only handoff surfaces report, only GENERIC errors, and only the first until retry() resets
    // hasReportedError.
    if (!isHandoffMode
      || errorType != WebViewErrorType.GENERIC
      || hasReportedError
    ) {
      return
    }
    hasReportedError = true
    // For example a 502 gives "... PAGE_HTTP_ERROR value 502"; a null status adds nothing.
    val statusSuffix = statusCode?.let { " $it" }.orEmpty()
    val message = "Handoff surface failed for $returnToPath: ${failure.value}$statusSuffix " +
      "[lastLoaded=${lastLoadedUrl.orEmpty()}, retried=$hasRetriedHandoff]"
    ErrorReporter.report(WebViewHandoffException(message))
  }

  private fun hideError() {
    isShowingError = false
    errorView?.visibility = View.GONE
    errorView?.disposeComposition()
    webView?.visibility = View.VISIBLE
  }

  @StringRes
  private fun headerFor(type: WebViewErrorType): Int {
    return when (type) {
      WebViewErrorType.OFFLINE -> R.string.generic_network_error
      WebViewErrorType.GENERIC -> R.string.label_content_error
    }
  }

  /** A redirect to the login/signup page means the backdoor or session didn't take. */
  private fun isLoginBounce(url: String?): Boolean {
    val path = url?.let { Uri.parse(it).path }.orEmpty()
    return path.startsWith("/login") || path.startsWith("/signup")
  }

  private fun hasSessionCookie(): Boolean {
    // getCookie may return null when the host has no cookies; cookieHeaderContains receives that
    // null.
    val cookies = CookieManager.getInstance().getCookie("https://$webHost")
    return WebViewSessionCookies.cookieHeaderContains(cookies, SESSION_COOKIE)
  }

  private fun clearSessionCookie() {
    CookieManager.getInstance().setCookie(
      "https://$webHost",
      "$SESSION_COOKIE=; Max-Age=0; Path=/"
    )
  }

  /** Stops, detaches and destroys the WebView. */
  private fun destroyWebView() {
    webView?.let {
      it.stopLoading()

      // Swap in a plain client so no further callbacks reach this fragment.
      it.webViewClient = WebViewClient()
      webViewContainer?.removeView(it)
      it.destroy()
    }
    // Cleared even when there was no WebView.
    webView = null
  }

  override fun onResume() {
    if (isDarkChrome) {
      toolbarManager?.setCustomToolbarColor(Color.BLACK, Color.WHITE)
      (activity as? MainActivity)?.setNavViewDarkTheme(true)
      mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.setDarkBannerStyle())
    }
    super.onResume()
  }

  override fun onPause() {
    if (isDarkChrome) {
      (activity as? MainActivity)?.setNavViewDarkTheme(false)

      mediaSignalViewModel?.sendSignal(MediaSignalUnit.Factory.clearBannerStyle())
    }

    super.onPause()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Capture from the live WebView if there is one; otherwise keep the last capture.
    captureWebViewState()

    webViewState?.let { outState.putBundle(STATE_WEB_VIEW, it) }
  }

  /**
   * Saves the WebView's state into [webViewState].
   *
   * Don't capture during the redeem window.
   */
  private fun captureWebViewState() {
    val webView = webView
    // While a redeem is loading, any earlier capture is kept unchanged instead of being replaced
    // by a snapshot taken mid-redeem.
    if (webView == null || isRedeeming) {
      return
    }

    val state = Bundle()
    webView.saveState(state)
    webViewState = state
  }

  override fun onDestroyView() {
    // Cancelled before teardown so a resolution can't load into the WebView being destroyed.
    linkResolution?.cancel()

    // Snapshot before teardown.
    captureWebViewState()

    // Must come after captureWebViewState; destroying first would leave nothing to capture, and
    // the next onViewCreated would start a fresh load.
    destroyWebView()
    webViewContainer = null
    layoutLoading = null
    errorView = null
    sheetView = null
    super.onDestroyView()
  }

  override fun onBackPressed() {
    if (!handleBackNavigation()) {
      NavigatorManager.goBack()
    }
  }

  /**
   * @return true if the WebView stepped back within its own history; false when an error is
   * showing, there is no WebView or no suitable history entry.
   */
  fun handleBackNavigation(): Boolean {
    val webView = webView
    // A false result makes onBackPressed leave the screen.
    if (isShowingError || webView == null || !webView.canGoBack()) {
      return false
    }

    val backForward = webView.copyBackForwardList()
    // Entries without an item yield empty URLs.
    val urls = (0 until backForward.size).map { backForward.getItemAtIndex(it)?.url.orEmpty() }
    // A null result counts as no suitable history entry and returns false.
    val steps = WebViewHistory.stepsBack(urls, backForward.currentIndex) ?: return false
    webView.goBackOrForward(steps)
    return true
  }

  fun reload() {
    webView?.reload()
  }

  /** Genius pages get the chrome script, other pages the legacy adapter script. */
  private fun getAdapterScript(): String {
    return if (isGeniusWebPage) CHROME_ADAPTER_SCRIPT else LEGACY_ADAPTER_SCRIPT
  }

  private fun WebView.injectAdapterScript() {
    evaluateJavascript(FileUtil.loadAssetText(requireContext(), getAdapterScript()), null)
  }

  companion object {
    private const val LOG_TAG = "GeniusWebView"

    private const val ARG_URL = "arg_url"
    private const val ARG_TITLE = "arg_title"
    private const val ARG_WEB_HOST = "arg_web_host"
    private const val ARG_RETURN_TO_PATH = "arg_return_to_path"
    private const val ARG_HANDOFF = "arg_handoff"
    private const val ARG_EMBEDDED = "arg_embedded"
    private const val ARG_DARK_CHROME = "arg_dark_chrome"
    private const val STATE_WEB_VIEW = "state_web_view"

    private const val SESSION_COOKIE = "_rapgenius_session"
    private const val CHROME_ADAPTER_SCRIPT = "webview-chrome.js"
    private const val LEGACY_ADAPTER_SCRIPT = "webview-adapter.js"

    @JvmStatic
    fun newInstance(url: String, title: String, darkChrome: Boolean = false) = WebViewFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_URL, url)
        putString(ARG_TITLE, title)
        putBoolean(ARG_DARK_CHROME, darkChrome)
      }
    }

    @JvmStatic
    fun newInstanceForHandoff(
      title: String,
      webHost: String,
      returnToPath: String,
      darkChrome: Boolean = false
    ) = WebViewFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_TITLE, title)
        putString(ARG_WEB_HOST, webHost)
        putString(ARG_RETURN_TO_PATH, returnToPath)
        putBoolean(ARG_HANDOFF, true)
        putBoolean(ARG_DARK_CHROME, darkChrome)
      }
    }

    /**
     * The handoff surface without its own toolbar, for hosts that supply the header.
     */
    @JvmStatic
    fun newInstanceForHandoffEmbedded(webHost: String, returnToPath: String): WebViewFragment {
      // Embedded surfaces get no title and no dark chrome.
      return WebViewFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_WEB_HOST, webHost)
          putString(ARG_RETURN_TO_PATH, returnToPath)
          putBoolean(ARG_HANDOFF, true)
          putBoolean(ARG_EMBEDDED, true)
        }
      }
    }
  }
}
