/*
 * Wraps a bounded observable queue of strings, with capacity 500 unless one is given, and logs
 * each observer added or removed under the container's tag.
 */
package ai.brireno.medialabads2.util

import android.util.Log

class ObservableEventContainer (
    private val tag: String,
    queueSize: Int? = null
) {
    private val queue = ObservableEvictingQueue<String>(queueSize ?: 500)

    /**
     * Uses offer, so observers hear only of accepted elements.
     */
    fun add(element: String)
    = queue.offer(element)

    fun addObserver(observer: ObservableEvictingQueue.Observer<String>) {
        Log.d(tag, "add observer $observer")
        queue.addObserver(observer)
    }

    fun removeObserver(observer: ObservableEvictingQueue.Observer<String>) {
        Log.d(tag, "remove observer $observer")
        queue.removeObserver(observer)
    }
}
