/*
 * Decides when ad views have been on screen and unobstructed long enough to count as viewed, and
 * reports it through each view's listener. addView tags the view and hooks attach and detach;
 * attaching starts tracking, which counts the views sharing a ViewTreeObserver and adds layout and
 * scroll listeners that schedule one check 50 ms later. Each check moves views between the
 * sufficiently and insufficiently visible sets. Entering the visible set posts a delayed runnable
 * that marks the view viewed, and leaving it cancels that runnable. Each TrackedView also follows
 * its lifecycle owner to pause and resume a timer of time spent in view.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.banners.internal.AdView
import ai.brireno.medialabads2.collections.ObservableWeakSet
import ai.brireno.medialabads2.util.BrireNoAdUnitLog

import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import javax.inject.Inject
import javax.inject.Named

class AdsVisibilityTracker {

    /**
     * Number of tracked views sharing each observer; listeners are added when a count starts and
     * removed when it falls to zero, so one observer never gets the same listeners twice.
     */
    private val observerRefCounts: MutableMap<ViewTreeObserver, Int> = mutableMapOf()
    /**
     * A tracked view sits in at most one of these two sets; runVisibilityCheck moves views between
     * them.
     */
    private val insufficientlyVisibleViews = hashSetOf<TrackedView>()
    private val sufficientlyVisibleViews = hashSetOf<TrackedView>()

    /**
     * Carries every deferred step: registration, removal, the debounced check and each view's
     * viewed runnable.
     */
    @Inject
    @Named("main_handler")
    internal lateinit var handler: Handler

    @Inject
    internal lateinit var logger : BrireNoAdUnitLog

    /**
     * Layout and scroll both feed the same debounced check.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        scheduleCheckOnLayout()
    }

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        scheduleCheckOnScroll()
    }

    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Relies on attachTrackedView having stored the TrackedView in the tag before this
            // listener was added; a different tag object makes the cast throw.
            val trackedView = v.tag as TrackedView
            logger.v(TAG, "onViewAttached - $trackedView")
            startTrackingView(trackedView)
        }

        override fun onViewDetachedFromWindow(v: View) {
            val trackedView = v.tag as TrackedView
            logger.v(TAG, "onViewDetached - $trackedView")
            stopTrackingView(trackedView)
        }
    }

    private val visibilityCheckRunnable = Runnable {
        runVisibilityCheck()
    }

    fun addView(trackedView: TrackedView) {
        // Registration runs as a handler message, after any work already queued there.
        handler.post { attachTrackedView(trackedView) }
    }

    /**
     * Cancelling the pending check before reposting turns a burst of layout or scroll events into
     * one check, 50 ms after the last event.
     */
    private fun scheduleCheckOnLayout() {
        handler.removeCallbacks(visibilityCheckRunnable)
        handler.postDelayed(visibilityCheckRunnable, 50)
    }

    private fun scheduleCheckOnScroll() {
        handler.removeCallbacks(visibilityCheckRunnable)
        handler.postDelayed(visibilityCheckRunnable, 50)
    }

    private fun attachTrackedView(trackedView: TrackedView) {
        logger.v(TAG, "addView - $trackedView")
        val view = trackedView.view
        view.tag = trackedView
        view.addOnAttachStateChangeListener(attachStateListener)
        // A view that is already attached gets no attach callback for its current window, so
        // tracking has to start here.
        if (view.isAttachedToWindow) {
            startTrackingView(trackedView)
        }
    }

    private fun removeInvalidViewTreeObservers() {
        // Iterates over a copy so dead observers can be removed from the map during the loop.
        val vtos: Set<ViewTreeObserver> = HashSet(observerRefCounts.keys)
        for (vto in vtos) {
            if (!vto.isAlive) {
                logger.v(TAG, "Removing invalid VTO - $vto")
                observerRefCounts.remove(vto)
            }
        }
    }

    fun startTrackingView(trackedView: TrackedView) {
        logger.v(TAG, "startTrackingView - $trackedView")
        removeInvalidViewTreeObservers()
        val vto = trackedView.view.viewTreeObserver
        val refCount = observerRefCounts[vto]
        // Example: the first ad in a window sets the count to 1 and adds both listeners; a second
        // ad under the same observer only raises the count to 2.
        if (refCount == null || refCount == 0) {
            logger.v(TAG, "startTrackingView - Adding new VTO - $vto")
            observerRefCounts[vto] = 1
            vto.addOnGlobalLayoutListener(globalLayoutListener)
            vto.addOnScrollChangedListener(scrollChangedListener)
        } else {
            observerRefCounts[vto] = refCount + 1
        }
        logger.v(TAG, "startTrackingView - Views for VTO: ${observerRefCounts[vto]}")
        // Classifies the view at once, so an ad that is already visible gets its viewed runnable
        // scheduled without waiting for a layout or scroll.
        if (isViewable(trackedView)) {
            handleViewSufficientlyVisible(trackedView)
        } else {
            handleViewInsufficientlyVisible(trackedView)
        }
    }

    fun stopTrackingView(trackedView: TrackedView) {
        logger.v(TAG, "stopTrackingView - $trackedView")
        // Stopping the timer and cancelling the pending runnable keeps a view that left its window
        // from being reported as viewed.
        trackedView.pauseTimer()
        handler.removeCallbacks(trackedView.trackViewedRunnable)
        val vto = trackedView.view.viewTreeObserver
        val refCount = observerRefCounts[vto]
        // Null when the observer was never counted or was pruned as dead; its listeners are then
        // left alone.
        if (refCount != null) {
            logger.v(TAG, "stopTrackingView - vto - $vto")
            // Example: a count of 2 becomes 1 and the listeners stay; a count of 1 removes the
            // entry and detaches both listeners.
            if (refCount - 1 == 0) {
                observerRefCounts.remove(vto)
                vto.removeOnGlobalLayoutListener(globalLayoutListener)
                vto.removeOnScrollChangedListener(scrollChangedListener)
            } else {
                observerRefCounts[vto] = refCount - 1
            }
            logger.v(TAG, "stopTrackingView - Views for VTO: ${observerRefCounts[vto]}")
        }
        sufficientlyVisibleViews.remove(trackedView)
        insufficientlyVisibleViews.remove(trackedView)
    }

    fun removeView(trackedView: TrackedView) {
        // The lifecycle observer is dropped at once, while the rest is posted so it runs after any
        // addView already queued for the same view.
        trackedView.destroy()
        handler.post { removeTrackedView(trackedView) }
    }

    private fun removeTrackedView(trackedView: TrackedView) {
        logger.v(TAG, "removeView - $trackedView")
        trackedView.view.removeOnAttachStateChangeListener(attachStateListener)
        handler.removeCallbacks(trackedView.trackViewedRunnable)
        stopTrackingView(trackedView)
        // Only clears observers once both sets are empty.
        cleanUpViewTreeObservers()
    }

    private fun runVisibilityCheck() {
        logger.v(TAG, "visibilityCheckRunnable")
        // First pass demotes views that are no longer viewable; the iterator's own remove is
        // needed because changing the set directly during iteration throws
        // ConcurrentModificationException.
        val iterator = sufficientlyVisibleViews.iterator()
        while (iterator.hasNext()) {
            val trackedView = iterator.next()
            if (!isViewable(trackedView)) {
                logger.v(TAG, "Removing previously visible view: $trackedView")
                iterator.remove()
                handleViewInsufficientlyVisible(trackedView)
            }
        }
        // Views demoted above now sit in this set and are checked again here.
        val insufficientIterator = insufficientlyVisibleViews.iterator()
        while (insufficientIterator.hasNext()) {
            val trackedView = insufficientIterator.next()
            if (isViewable(trackedView)) {
                logger.v(TAG, "Found visible view: $trackedView")
                insufficientIterator.remove()
                handleViewSufficientlyVisible(trackedView)
            }
        }
    }

    /**
     * Gets the share of the view's full area not covered by later siblings of the view or of its
     * ancestors, ignoring friendly obstructions, and records VISIBLE or OBSTRUCTED, the largest
     * obstruction and the visible percentage on the TrackedView.
     */
    private fun isVisibleAfterObstructions(trackedView: TrackedView): Boolean {
        // first, calculate the on-screen rect for the ad view to use as the baseline
        // for required/actual visible area
        val obstructingViews: MutableList<View> = ArrayList()
        val globalVisibleRect = Rect()
        trackedView.view.getGlobalVisibleRect(globalVisibleRect)

        // second, collect all views that may overlap the ad view:
        // later siblings of the ad view and of each of its ancestors
        val parent = trackedView.view.parent
        if (parent is ViewGroup) {
            val startingIndex = parent.indexOfChild(trackedView.view) + 1 // start checking at the view after ours to avoid
            // comparing with self
            collectObstructingViews(globalVisibleRect, parent, startingIndex, obstructingViews)
        }
        var visibleRegion = Region(globalVisibleRect)

        // third, filter out any friendlyObstructions specified by the app
        val enhancedObstructingViews: MutableList<View> = ArrayList()
        for (obstruction in obstructingViews) {
            if (trackedView.friendlyObstructions.contains(obstruction)) {
                logger.v(TAG, "Ignoring friendly obstruction: $obstruction")
                continue
            }
            enhancedObstructingViews.add(obstruction)
        }

        // 3a. Subtract every obstructing view from the visible region.
        // remainder is area where ad can be seen
        var largestObstructingView: View? = null
        var largestObstructingArea = 0
        val trimmedRect = Rect()
        for (view in enhancedObstructingViews) {
            // get the on-screen rect of this obstruction
            view.getGlobalVisibleRect(trimmedRect)
            val globalTrimmedRect = Rect(globalVisibleRect)

            // find the overlapping region between this view and the ad view
            if (view.javaClass != AdView::class.java && globalTrimmedRect.intersect(trimmedRect)) {
                val rectArea = obstructionArea(globalTrimmedRect)
                if (rectArea > largestObstructingArea) {
                    logger.v(TAG, "largestObstruction = $view with area = $rectArea")
                    largestObstructingView = view
                    largestObstructingArea = rectArea
                }
            }
            val afterSubtraction = Region(visibleRegion)
            // The region is a set of pixels, so overlapping obstructions are not subtracted twice.
            afterSubtraction.op(trimmedRect, Region.Op.DIFFERENCE)
            visibleRegion = afterSubtraction
        }

        // 4. iterate through the remaining rects in the region, measuring the actual area still visible
        var measuredVisibleArea = 0.0f
        var regionRectCount = 0
        val regionRectIterator = RegionIterator(visibleRegion)
        val regionRect = Rect()
        while (regionRectIterator.next(regionRect)) {
            regionRectCount++
            val rawArea = regionRect.height() * regionRect.width()
            measuredVisibleArea += rawArea.toFloat()
        }
        // Divides by the whole view, so off-screen parts also count as hidden. Example: a 320x50
        // view (16000 px) with 8000 px left gives 0.5. Only reached via isViewable after the width
        // and height have been checked as positive.
        val visiblePercent = measuredVisibleArea / (trackedView.view.width * trackedView.view.height)
        logger.v(TAG, "actualVisiblePercent = $visiblePercent, regionRectCount: $regionRectCount")
        // minViewablePercent is a fraction from 0 to 1 here, not a whole percent.
        val isVisible = visiblePercent >= trackedView.minViewablePercent
        if (isVisible) {
            trackedView.visibilityState = VisibilityState.VISIBLE
        } else {
            trackedView.visibilityState = VisibilityState.OBSTRUCTED
            trackedView.largestObstruction = largestObstructingView
        }
        // Stored as a whole percent, e.g. 0.5 becomes 50; the setter keeps only the highest value.
        trackedView.percentageVisible = (visiblePercent * 100).toInt()
        return isVisible
    }

    /**
     * Scans children of parent from startingIndex, which by default draw over earlier ones,
     * keeping visible ones whose on-screen rect meets viewRect, then repeats in the grandparent
     * from just after parent until an ancestor is not a ViewGroup.
     */
    private fun collectObstructingViews(viewRect: Rect, parent: ViewGroup, startingIndex: Int, obstructions: MutableList<View>) {
        val candidateRect = Rect()
        var i = startingIndex
        val size = parent.childCount
        while (i < size) {
            val candidate = parent.getChildAt(i)
            if (isViewVisible(candidate)) {
                val globalVisibleRect = candidate.getGlobalVisibleRect(candidateRect)
                // intersect overwrites candidateRect, which is fine because getGlobalVisibleRect
                // refills it on the next child.
                if (globalVisibleRect && candidateRect.intersect(viewRect)) {
                    logger.v(TAG, "Found obstructing view: $candidate")
                    obstructions.add(candidate)
                }
            }
            i += 1
        }
        val grandparent = parent.parent
        if (grandparent == null || grandparent !is ViewGroup) {
            return
        }
        val startingIndexInGrandParent = grandparent.indexOfChild(parent) + 1
        collectObstructingViews(viewRect, grandparent, startingIndexInGrandParent, obstructions)
    }

    private fun obstructionArea(rect: Rect): Int {
        return rect.height() * rect.width()
    }

    private fun isViewVisible(view: View): Boolean {
        // A fully transparent view is not an obstruction, while a partly transparent one counts as
        // fully covering.
        return view.visibility == View.VISIBLE && view.alpha > 0f
    }

    private fun handleViewSufficientlyVisible(trackedView: TrackedView) {
        // A view already VIEWED still joins the visible set but is never scheduled again. Example:
        // minViewableTimeMillis 1000 with the ad not yet loaded gives a 1500 ms delay.
        if (trackedView.visibilityState != VisibilityState.VIEWED) {
            var viewedDelay = trackedView.minViewableTimeMillis
            if (!trackedView.adLoaded) {
                viewedDelay += adLoadTimeWindowMillis
            }
            logger.v(TAG, "handleViewSufficientlyVisible - $trackedView, state:${trackedView.visibilityState} delay: $viewedDelay")
            handler.postDelayed(trackedView.trackViewedRunnable, viewedDelay)
        }
        sufficientlyVisibleViews.add(trackedView)
    }

    private fun handleViewInsufficientlyVisible(trackedView: TrackedView) {
        logger.v(TAG, "handleViewInsufficientlyVisible")
        // Cancelling the pending runnable means the view must stay visible for the whole delay
        // without a break.
        handler.removeCallbacks(trackedView.trackViewedRunnable)
        insufficientlyVisibleViews.add(trackedView)
    }

    private fun isViewable(trackedView: TrackedView): Boolean {
        // Short-circuit order keeps the costly obstruction walk for views that are shown and far
        // enough on screen; each stage sets the visibility state it finds.
        return trackedView.view.isShown && updateOnScreenState(trackedView) &&
                isVisibleAfterObstructions(trackedView)
    }

    private fun updateOnScreenState(trackedView: TrackedView): Boolean {
        val onScreenRelativeRect = Rect()

        var isSufficientlyOnScreen = false
        var percent = 0.0f
        val view = trackedView.view
        val isOnScreen = view.getGlobalVisibleRect(onScreenRelativeRect)
        // A false global rect or a zero-sized view leaves percent at 0, so the view is not on
        // screen enough.
        if (isOnScreen && view.height > 0 && view.width > 0) {
            val actualArea = onScreenRelativeRect.height() * onScreenRelativeRect.width()
            val requiredArea = view.height * view.width
            // Example: a 320x50 view with 320x25 on screen gives 8000 / 16000 = 0.5.
            percent = actualArea / requiredArea.toFloat()
            isSufficientlyOnScreen = percent >= trackedView.minViewablePercent
        }
        logger.v(TAG, "isSufficientlyOnScreen: $isSufficientlyOnScreen, " +
                "percent: $percent - $trackedView")
        if (!isSufficientlyOnScreen) {
            trackedView.visibilityState = VisibilityState.OFF_SCREEN
        }
        trackedView.percentageOnScreen = (percent * 100).toInt()
        return isSufficientlyOnScreen
    }

    private fun cleanUpViewTreeObservers() {
        logger.v(TAG, "cleanUpViewTreeObservers")
        // Listeners are removed only from live observers, since dead ones cannot be changed; all
        // counts are forgotten either way.
        if (insufficientlyVisibleViews.isEmpty() && sufficientlyVisibleViews.isEmpty()) {
            logger.v(TAG, "Not tracking any views. Clearing all VTOs.")
            for (observer in observerRefCounts.keys) {
                if (observer.isAlive) {
                    logger.v(TAG, "VTO is alive. Clearing listeners.")
                    observer.removeOnGlobalLayoutListener(globalLayoutListener)
                    observer.removeOnScrollChangedListener(scrollChangedListener)
                }
            }
            observerRefCounts.clear()
        }
    }

    interface ViewableListener {
        fun onViewed(view: View)
    }

    /**
     * Declaration order matters: the state setter only moves forward, and updateTimer treats
     * VISIBLE and VIEWED as in view.
     */
    enum class VisibilityState {
        NOT_SHOWN, OFF_SCREEN, OBSTRUCTED, VISIBLE, VIEWED
    }

    /**
     * Inner class, so it reads the tracker's visible set, handler and logger directly.
     */
    inner class TrackedView internal constructor(
        internal val view: View,
        internal val minViewablePercent: Float,
        internal val minViewableTimeMillis: Long,
        internal val listener: ViewableListener?
    ) : DefaultLifecycleObserver {

        private var lifecycleOwner : LifecycleOwner? = null

        /**
         * lateinit, so it must be injected before the first obstruction check or reading it
         * throws.
         */
        @Inject
        internal lateinit var friendlyObstructions: ObservableWeakSet<View>

        internal var largestObstruction: View? = null
        /**
         * Zero means the timer is not running; otherwise it holds the elapsedRealtime value when
         * it started.
         */
        private var timerStartMillis: Long = 0
        internal var timeInView: Long = 0
        internal var adLoaded = false
            set(value){
                field = value
                // Re-evaluates the timer with the current state, so it starts right away if the
                // view was already VISIBLE when the ad finished loading.
                updateTimer(visibilityState)
            }
        internal var visibilityState: VisibilityState = VisibilityState.NOT_SHOWN
            set(value) {
                // The stored state only advances; VISIBLE followed by OFF_SCREEN keeps VISIBLE,
                // but the timer still gets the new value and pauses.
                if(value.ordinal > field.ordinal){
                    field = value
                }
                updateTimer(value)
            }
        internal var percentageOnScreen: Int = -1
            set(value) {
                // Keeps the highest value seen; starting at -1 lets the first value, even 0, be
                // stored.
                if(field < value){
                    field = value
                }
            }
        internal var percentageVisible: Int = -1
            set(value) {
                if(field < value){
                    field = value
                }
            }

        /**
         * Posted with a delay by handleViewSufficientlyVisible and cancelled when the view becomes
         * insufficiently visible or stops being tracked.
         */
        internal val trackViewedRunnable = Runnable {
            notifyViewed(this, this@AdsVisibilityTracker)
        }

        init {
            view.post { onAttached(this) } // look up the lifecycle owner once the current message has been handled
        }

        fun destroy(){
            lifecycleOwner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            pauseTimer()
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Restarts only if the ad is loaded and the view is still in the visible set, not
            // merely because the timer ran before the pause.
            if (adLoaded && sufficientlyVisibleViews.contains(this)) {
                startTimer()
            }
        }

        internal fun pauseTimer(){
            if(timerStartMillis > 0){
                val now = SystemClock.elapsedRealtime()
                // Adds the finished interval to the running total; elapsedRealtime keeps counting
                // through deep sleep.
                timeInView += now - timerStartMillis
                timerStartMillis = 0
            }
        }

        private fun startTimer(){
            if(timerStartMillis == 0L){
                timerStartMillis = SystemClock.elapsedRealtime()
            }
        }

        private fun updateTimer(visibilityState: VisibilityState){
            if(!adLoaded){
                return
            }
            // Enum comparison uses declaration order, so VISIBLE and VIEWED start the timer and
            // every other state pauses it.
            if(visibilityState >= VisibilityState.VISIBLE){
                startTimer()
            }else{
                pauseTimer()
            }
        }

        private fun onAttached(trackedView: TrackedView){
            lifecycleOwner = trackedView.view.findViewTreeLifecycleOwner()
            lifecycleOwner?.lifecycle?.addObserver(trackedView)
        }

        private fun notifyViewed(viewHolder: TrackedView, adsVisibilityTracker: AdsVisibilityTracker) {
            // With no listener, nothing changes: the state never becomes VIEWED, so the view can
            // be scheduled again the next time it becomes visible.
            viewHolder.listener?.let {
                adsVisibilityTracker.logger.v(TAG, "trackViewedRunnable - $viewHolder")
                viewHolder.visibilityState = VisibilityState.VIEWED
                viewHolder.largestObstruction = null
                it.onViewed(viewHolder.view)
            }
        }
    }


    companion object {
        private const val TAG = "AdsVisibilityTracker"
        /**
         * Added to the viewed delay while the ad has not loaded; it is a var, so code in the
         * module can change it.
         */
        internal var adLoadTimeWindowMillis = 500L
    }
}
