package ai.brireno.medialabads2.banners.internal

import ai.brireno.medialabads2.analytics.Analytics
import ai.brireno.medialabads2.data.AdSize
import ai.brireno.medialabads2.data.AdUnit
import ai.brireno.medialabads2.di.AdaptiveConfig
import ai.brireno.medialabads2.di.BannerComponent
import ai.brireno.medialabads2.util.BrireNoLog
import ai.brireno.medialabads2.util.SystemClockWrapper
import ai.brireno.medialabads2.util.Util
import ai.brireno.medialabads2.util.parsePixelsToDp

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent

import javax.inject.Inject
import javax.inject.Named

internal class ClickHandler(bannerComponent: BannerComponent) {

    @Inject
    @Named("app_context")
    internal lateinit var context: Context

    @Inject
    internal lateinit var adSize: AdSize

    @Inject
    internal lateinit var adUnit: AdUnit

    @Inject
    internal lateinit var adaptiveConfig: AdaptiveConfig

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    @Named("main_handler")
    internal lateinit var handler: Handler

    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    @Inject
    internal lateinit var systemClock: SystemClockWrapper

    @Inject
    internal lateinit var util: Util

    private val gestureDetector: GestureDetector

    private var lastX = -1f
    private var lastY = -1f
    private val heightDp: Int
    private val clickCountKey: String

    internal var adLoaded = false

    private val spanStartElapsedKey: String
    private val spanStartEpochKey: String
    private var clickCounts: ClickCounts

    init {
        bannerComponent.inject(this)
        gestureDetector = GestureDetector(context, TapListener())
        // Adaptive banners take their height from the adaptive config, because the fixed AdSize
        // height would not match the laid-out view.
        heightDp = if (adaptiveConfig.isAdaptive) {
            adaptiveConfig.heightDp.toInt()
        } else {
            adSize.heightDp
        }
        // Each ad unit id gets its own preference keys, so limits for different units never mix.
        clickCountKey = KEY_CLICK_COUNT + adUnit.id
        spanStartElapsedKey = KEY_CLICK_SPAN_START_ELAPSED + adUnit.id
        spanStartEpochKey = KEY_CLICK_SPAN_START_EPOCH + adUnit.id

        // Counts are shared through the companion map, so every ClickHandler for the same ad unit
        // in this process enforces one limit. Stored values and limits are read only when the
        // first handler for that unit is created.
        var clickCounts = clickCountsByAdUnit[adUnit.id]
        if (clickCounts == null) {
            BrireNoLog.v(TAG, "Creating new ClickCounts")
            clickCounts = ClickCounts()
            clickCountsByAdUnit[adUnit.id] = clickCounts

            // The default is half of Long.MIN_VALUE so that `now - spanStartElapsed` cannot
            // overflow, and the difference is still far larger than any span length. The first
            // click therefore always restarts the span.
            val lastSpanStart: Long = sharedPreferences.getLong(spanStartElapsedKey, Long.MIN_VALUE / 2)
            clickCounts.clickCount = sharedPreferences.getInt(clickCountKey, 0)

            val now = systemClock.elapsedRealtime()
            BrireNoLog.v(
                TAG,
                "setupClickLimiting - lastClickCount: ${clickCounts.clickCount}, lastClickLimitSpanStart: $lastSpanStart, now: $now, diff: ${now - lastSpanStart}"
            )
            // elapsedRealtime restarts from zero at boot, so a stored start later than `now`, or
            // less time since boot than wall-clock time since the stored start, means the device
            // rebooted since it was saved. The span start is then rebuilt from the wall-clock copy.
            val lastSpanEpoch = sharedPreferences.getLong(spanStartEpochKey, 0L)
            clickCounts.spanStartElapsed = if (now < lastSpanStart ||
                (lastSpanEpoch > 0 && now < System.currentTimeMillis() - lastSpanEpoch)
            ) {
                calculateSpanStartAfterReboot()
            } else {
                lastSpanStart
            }

            clickCounts.maxClicks = util.jsonLimitValueToInt(adUnit.clickSpanLimit)
            clickCounts.spanLengthMillis = util.jsonLimitValueToLong(adUnit.clickLimitSpanMillis)
        } else {
            BrireNoLog.v(TAG, "Found ClickCounts from map")
        }
        this.clickCounts = clickCounts
    }

    internal fun isAllowingClicksTest(): Boolean {
        return isAllowingClicks()
    }

    internal fun onTouchEvent(ev: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(ev)
    }

    internal fun processClickTest(x: Float, y: Float, adLoaded: Boolean = true): Boolean {
        this.adLoaded = adLoaded

        return processClick(x, y)
    }

    /**
     * Returns true if the click at the given position is allowed and has been counted.
     */
    private fun processClick(x: Float, y: Float): Boolean {
        val xDip = parsePixelsToDp(x, context).toInt()
        val yDip = parsePixelsToDp(y, context).toInt()

        // A tap at exactly the previous raw position is only reported. It is still processed as a
        // normal click.
        if (lastX == x && lastY == y) {
            trackClickEvent(
                "Ad Click Location Repeated",
                xDip, yDip
            )
        }
        lastX = x
        lastY = y

        // The margin check runs first, so clicks in a margin neither restart the span nor use up
        // the count. When the span has expired, the restart already counts the click as 1, and
        // tryCountClick is skipped.
        val userAllowedToClick = isWithinMargins(xDip, yDip) && (restartSpanIfExpired() || tryCountClick())
        if (userAllowedToClick) {
            trackClickEvent("Ad Clicked", xDip, yDip)
            allowNewActivitiesAfterClick()
        }
        return userAllowedToClick
    }

    /**
     * @return milliseconds since last boot that should be stored in [ClickCounts.spanStartElapsed].
     */
    private fun calculateSpanStartAfterReboot(): Long {
        val now = System.currentTimeMillis()
        val lastSpanEpochStart = sharedPreferences.getLong(spanStartEpochKey, 0L)
        return if (lastSpanEpochStart > 0) {
            analytics.track(
                event = "Ad Click Span Reset",
                adUnitId = adUnit.id,
                objectType = "true"
            )

            // We don't know how many ms since last boot the span should have started, but we can calculate how many ms
            // ago it _epochally_ started and then subtract that amount from now.
            val elapsedSinceEpochSpanStart = now - lastSpanEpochStart
            // For example, if the span began 600000 ms ago by wall clock and elapsedRealtime is
            // now 120000, the result is -480000. A negative start is valid and keeps the span's
            // remaining time correct.
            val resetSpanStartElapsed = systemClock.elapsedRealtime() - elapsedSinceEpochSpanStart
            BrireNoLog.v(
                TAG,
                "calculateSpanStartAfterDeviceReboot - resetSpanStartElapsed: $resetSpanStartElapsed, rewinding: ${elapsedSinceEpochSpanStart / 1000}"
            )
            resetSpanStartElapsed
        } else {
            analytics.track(
                event = "Ad Click Span Reset",
                adUnitId = adUnit.id,
                objectType = "false"
            )
            BrireNoLog.v(TAG, "calculateSpanStartAfterDeviceReboot - using default")
            // This uses the same overflow-safe default as a missing stored value, so the span
            // counts as expired.
            Long.MIN_VALUE / 2
        }
    }

    private fun hasMargins(): Boolean {
        // With both margins at 0 or below, every position passes the margin check.
        return adUnit.clickMarginTop > 0 || adUnit.clickMarginBottom > 0
    }

    private fun isWithinMargins(xDip: Int, yDip: Int): Boolean {
        var withinMargins = true

        if (hasMargins()) {
            // The bounds are inclusive and in dp. For example, with heightDp 50, top 5 and bottom
            // 5, taps with y from 5 to 45 pass.
            if (yDip < adUnit.clickMarginTop || yDip > heightDp - adUnit.clickMarginBottom) {
                trackClickEvent(
                    "Ad Click Blocked",
                    xDip, yDip,
                    BLOCK_REASON_CLICK_MARGIN
                )
                withinMargins = false
            }
        }
        return withinMargins
    }

    private fun trackClickEvent(event: String, xDip: Int, yDip: Int, objectType: String? = null) {
        BrireNoLog.v(TAG, "$event at $xDip, $yDip")
        analytics.track(
            event = event,
            adUnitId = adUnit.id,
            xDip = xDip.toString(),
            yDip = yDip.toString(),
            objectType = objectType,
            isSuccess = adLoaded.toString()
        )
    }

    private fun allowNewActivitiesAfterClick() {
        // Only allow new activities once the ad has loaded
        if (adLoaded) {
            temporarilyAllowNewActivities(handler)
        }
    }

    /**
     * Returns whether the current span has expired or the click count is still below the limit. The span start is
     * measured with the elapsed realtime clock.
     */
    private fun isAllowingClicks(): Boolean {
        val currentSpanDurationMillis: Long = systemClock.elapsedRealtime() - clickCounts.spanStartElapsed

        // Clicks are blocked only while the span is running and the count has reached maxClicks.
        val timeAllows = currentSpanDurationMillis > clickCounts.spanLengthMillis
        val countAllows = clickCounts.clickCount < clickCounts.maxClicks

        // This value goes negative once the span has expired. It is used only for logging.
        val spanMinutesRemaining =
            (clickCounts.spanLengthMillis - currentSpanDurationMillis) / 1_000.0 / 60.0
        BrireNoLog.v(
            TAG,
            "isAllowingClicks - ${timeAllows || countAllows} - span remaining: ${spanMinutesRemaining}, clicks: ${clickCounts.clickCount}"
        )
        return timeAllows || countAllows
    }

    /**
     * Returns `true` if allowed. Otherwise tracks the blocked click and returns `false`.
     */
    private fun tryCountClick(): Boolean {
        val userAllowedToClick: Boolean

        if (clickCounts.clickCount < clickCounts.maxClicks) {
            clickCounts.clickCount++
            sharedPreferences.edit().putInt(clickCountKey, clickCounts.clickCount).apply()
            userAllowedToClick = true
        } else {
            analytics.track(
                event = "Ad Click Blocked",
                adUnitId = adUnit.id,
                objectType = BLOCK_REASON_COUNT,
                responseString = clickCounts.clickCount.toString()
            )
            userAllowedToClick = false
        }
        return userAllowedToClick
    }

    /**
     * Returns `true` if a new span was started. Otherwise the current one has not expired and boolean `false` is
     * returned.
     */
    private fun restartSpanIfExpired(): Boolean {
        val now = systemClock.elapsedRealtime()
        val currentSpanDurationMillis: Long = now - clickCounts.spanStartElapsed
        BrireNoLog.v(TAG, "processClick - currentSpanDurationMillis: $currentSpanDurationMillis")

        // The comparison is strict, so at exactly spanLengthMillis the span is still running. A
        // click that restarts the span is always allowed, even when maxClicks is 0.
        return if (currentSpanDurationMillis > clickCounts.spanLengthMillis) {
            clickCounts.spanStartElapsed = now
            // Count this click since we are allowing it
            clickCounts.clickCount = 1
            BrireNoLog.v(
                TAG,
                "processClick - restarting span at: ${clickCounts.spanStartElapsed}, clicks: ${clickCounts.clickCount}"
            )
            sharedPreferences.edit().putLong(spanStartElapsedKey, clickCounts.spanStartElapsed).apply()
            // The wall-clock start is saved next to the elapsed start so that
            // calculateSpanStartAfterReboot can rebuild the span after a reboot.
            sharedPreferences.edit().putLong(spanStartEpochKey, System.currentTimeMillis()).apply()
            sharedPreferences.edit().putInt(clickCountKey, clickCounts.clickCount).apply()
            true
        } else {
            false
        }
    }

    /**
     * This is mutable per-ad-unit state shared across handler instances. spanStartElapsed is
     * measured on the elapsedRealtime clock.
     */
    private class ClickCounts {
        var spanStartElapsed: Long = 0
        var spanLengthMillis: Long = 0

        var clickCount = 0
        var maxClicks: Int = 0
    }

    /**
     * Routes tap gestures through the click limiting checks.
     */
    private inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returns `true` if the event is consumed, else `false` so the click can be forwarded to the publisher.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            BrireNoLog.v(TAG, "onDoubleTap")
            // The second tap of a double tap goes through the same margin and count checks as a
            // single tap.
            return !processClick(e.x, e.y)
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            BrireNoLog.v(TAG, "onDoubleTapEvent")
            // Ignore this. It's called for every event in a double tap.
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            BrireNoLog.v(TAG, "onDown")
            // Don't consume the event while clicks are allowed, so the click can be forwarded to the publisher on
            // [onSingleTapUp].
            return if (isAllowingClicks()) {
                false
            } else {
                analytics.track(
                    event = "Ad Click Blocked",
                    adUnitId = adUnit.id,
                    objectType = BLOCK_REASON_TIME
                )
                // Consume the event while clicks are blocked.
                true
            }
        }

        /**
         * Returns `true` if the event is consumed, else `false` so the click can be forwarded to the publisher.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            BrireNoLog.v(TAG, "onSingleTapUp")
            return !processClick(e.x, e.y)
        }
    }

    companion object {
        private const val TAG = "ClickHandler"
        const val KEY_CLICK_COUNT = "brireno_clck_count"

        const val KEY_CLICK_SPAN_START_ELAPSED = "brireno_span_start_elapsed"
        const val KEY_CLICK_SPAN_START_EPOCH = "brireno_span_start_epoch"
        private val clickCountsByAdUnit = mutableMapOf<String, ClickCounts>()

        /**
         * How long new activities are allowed after an ad click.
         */
        const val ALLOW_NEW_ACTIVITY_WINDOW_MILLIS = 2000L
        const val BLOCK_REASON_CLICK_MARGIN = "margin"
        const val BLOCK_REASON_COUNT = "count"
        const val BLOCK_REASON_TIME = "time"

        internal var isAnyAdRecentlyClicked = false

        /**
         * Clears the recently clicked flag once the window has passed.
         */
        private val resetAnyAdRecentlyClickedTask = Runnable {
            BrireNoLog.v(TAG, "isAnyAdRecentlyClicked = false")
            isAnyAdRecentlyClicked = false
        }

        /**
         * Clears all click counts and the recently clicked flag.
         */
        internal fun resetForTests() {
            clickCountsByAdUnit.clear()
            isAnyAdRecentlyClicked = false
        }

        /**
         * Marks an ad as recently clicked for [ALLOW_NEW_ACTIVITY_WINDOW_MILLIS] milliseconds.
         */
        internal fun temporarilyAllowNewActivities(handler: Handler) {
            isAnyAdRecentlyClicked = true
            BrireNoLog.v(TAG, "isAnyAdRecentlyClicked = true")

            // Removing the pending reset first means each click keeps the flag set for the full
            // window from the latest click. Otherwise an earlier reset could clear it too soon.
            handler.removeCallbacks(resetAnyAdRecentlyClickedTask)
            handler.postDelayed(resetAnyAdRecentlyClickedTask, ALLOW_NEW_ACTIVITY_WINDOW_MILLIS)
        }
    }
}
