/*
 * A mutable set that holds its elements weakly and tells registered observers about adds and
 * removes. The elements and the observers both sit in WeakHashMap-backed sets, so an entry
 * disappears once nothing else references it, and such silent drops fire no callback.
 */
package ai.brireno.medialabads2.collections

import java.util.Collections
import java.util.Spliterator
import java.util.WeakHashMap

class ObservableWeakSet<E> : MutableSet<E> {
    /**
     * WeakHashMap keys are weakly referenced, so size, iteration and contains can change between
     * calls as elements are garbage collected.
     */
    private val items: MutableSet<E> = Collections.newSetFromMap(WeakHashMap())
    /**
     * Observers are held weakly too, so a caller must keep its own strong reference to an observer
     * or it may stop receiving calls.
     */
    internal val observers: MutableSet<Observer<E>> = Collections.newSetFromMap(WeakHashMap())

    override fun add(element: E): Boolean {
        val res = items.add(element)
        // Observers get the element whatever add returned, so re-adding a present element still
        // fires onItemsAdded.
        observers.forEach {
            it.onItemsAdded(arrayListOf(element))
        }
        return res
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val res = items.addAll(elements)
        // The whole argument collection is reported, including elements that were already present.
        observers.forEach {
            it.onItemsAdded(elements)
        }
        return res
    }

    internal fun addObserver(observer: Observer<E>) {
        observers.add(observer)
    }

    override fun clear() {
        // The snapshot is taken before clearing because observers must receive the removed
        // elements, and the backing set is empty afterwards.
        val items = items.toMutableList()
        this.items.clear()
        this.observers.forEach {
            it.onItemsRemoved(items)
        }
    }

    override fun contains(element: E): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return items.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return items.iterator()
    }

    override fun remove(element: E): Boolean {
        // Observers are notified even when remove returns false because the element was absent.
        val res = items.remove(element)
        this.observers.forEach {
            it.onItemsRemoved(arrayListOf(element))
        }
        return res
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val res = items.removeAll(elements)
        this.observers.forEach {
            it.onItemsRemoved(elements)
        }
        return res
    }

    internal fun removeObserver(observer: Observer<E>) {
        observers.remove(observer)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return items.retainAll(elements.toSet())
    }

    override val size: Int
        get() = items.size

    override fun spliterator(): Spliterator<E> {
        return items.spliterator()
    }

    interface Observer<E> {
        fun onItemsAdded(items: Collection<E>)
        fun onItemsRemoved(items: Collection<E>)
    }
}
