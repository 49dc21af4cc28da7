/*
 * Provides a fixed-capacity queue that drops its oldest element when full and tells registered
 * observers after changes. Elements are stored in a Guava EvictingQueue wrapped by
 * Queues.synchronizedQueue, and every overridden method here also locks on this object. Observers
 * receive the live backing queue, not a copy, and run on the caller's thread while that lock is
 * held.
 */
package ai.brireno.medialabads2.util

import com.google.common.collect.EvictingQueue
import com.google.common.collect.Queues
import java.util.Queue

class ObservableEvictingQueue<T>(private val capacity: Int) : Queue<T> {
    private val observers = mutableListOf<Observer<T>>()
    /**
     * EvictingQueue.create rejects a negative capacity. With capacity 2, offering a, b and c
     * leaves b and c, and observers are notified after each offer.
     */
    private val delegate: Queue<T> = Queues.synchronizedQueue(EvictingQueue.create<T>(capacity))

    @Synchronized override fun add(e: T): Boolean {
        val result = delegate.add(e)
        observers.forEach {
            it.onChanged(delegate)
        }
        return result
    }

    @Synchronized override fun addAll(elements: Collection<T>): Boolean {
        val result = delegate.addAll(elements)
        observers.forEach {
            it.onChanged(delegate)
        }
        return result
    }

    /**
     * Reports the current contents to the new observer at once, so it does not wait for the next
     * change.
     */
    @Synchronized fun addObserver(observer: Observer<T>) {
        observers.add(observer)
        observer.onChanged(delegate)
    }

    @Synchronized override fun clear() {
        delegate.clear()
        observers.forEach {
            it.onChanged(delegate)
        }
    }

    @Synchronized override fun contains(element: T): Boolean {
        return delegate.contains(element)
    }

    @Synchronized override fun containsAll(elements: Collection<T>): Boolean {
        return delegate.containsAll(elements)
    }

    @Synchronized override fun element(): T {
        return delegate.element()
    }

    @Synchronized override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    @Synchronized override fun iterator(): MutableIterator<T> {
        return delegate.iterator()
    }

    /**
     * An evicting queue accepts every offer, so this notifies on each call, just like add.
     */
    @Synchronized override fun offer(e: T): Boolean {
        val result =  delegate.offer(e)
        if (result) {
            // successfully added
            observers.forEach {
                it.onChanged(delegate)
            }
        }
        return result
    }

    @Synchronized override fun peek(): T? {
        return delegate.peek()
    }

    /**
     * Returns null and skips notification when the queue is empty.
     */
    @Synchronized override fun poll(): T? {
        val result = delegate.poll()
        result?.also {
            // successfully removed
            observers.forEach {
                it.onChanged(delegate)
            }
        }
        return result
    }
    /**
     * On an empty queue the delegate throws before any observer is told.
     */
    @Synchronized override fun remove(): T {
        val result = delegate.remove()
        observers.forEach {
            it.onChanged(delegate)
        }
        return result
    }
    /**
     * Notifies even when nothing was removed, unlike poll and retainAll.
     */
    @Synchronized override fun remove(element: T): Boolean {
        val result = delegate.remove(element)
        observers.forEach {
            it.onChanged(delegate)
        }
        return result
    }

    @Synchronized override fun removeAll(elements: Collection<T>): Boolean {
        val result = delegate.removeAll(elements)
        observers.forEach {
            it.onChanged(delegate)
        }
        return result
    }

    /**
     * A removed observer gets no final notification, and removing one that was never added does
     * nothing.
     */
    @Synchronized fun removeObserver(observer: Observer<T>) {
        observers.remove(observer)
    }

    @Synchronized override fun retainAll(elements: Collection<T>): Boolean {
        val result = delegate.retainAll(elements)
        if (result) {
            // successfully removed
            observers.forEach {
                it.onChanged(delegate)
            }
        }
        return result
    }


    override val size: Int
        get() = synchronized(this) { delegate.size }

    interface Observer<T> {
        fun onChanged(newList: Queue<T>)
    }
}
