/*
 * A single-outcome promise: the constructor runs its body at once, on the calling thread, passing
 * a Resolver. The first resolve or reject fixes the outcome, and any later call is ignored. then
 * and catch call the observer at once if the matching outcome is already stored, and otherwise
 * queue it for when the outcome arrives.
 */
package com.jaldarix.android.util

class Future<T: Any, E: Any> {
    constructor(body: Body<T, E>) {
        // If the body resolves synchronously, no observers exist yet, so each later then call
        // fires immediately.
        invokeBody(body::onFuture)
    }

    constructor(body: (Resolver<T, E>) -> Unit) {
        invokeBody(body)
    }

    interface Body<T: Any, E: Any> {
        fun onFuture(resolver: Resolver<T, E>)
    }

    /**
     * Each Resolver can settle its future only once.
     */
    class Resolver<T: Any, E: Any>(future: Future<T, E>?) {
        // Cleared after the first resolve or reject, so later calls do nothing.
        private var future: Future<T, E>? = future

        fun resolve(value: T) {
            future?.let {
                it.resolve(value)
                this.future = null
            }
        }

        fun reject(error: E) {
            future?.let {
                it.reject(error)
                this.future = null
            }
        }
    }

    private var value: T? = null
    private var error: E? = null
    private var observers: ArrayList<ValueObserver<T>> = arrayListOf()
    private var errorObservers: ArrayList<ErrorObserver<E>> = arrayListOf()

    /**
     * T and E are non-null types, so any stored value or error counts as resolved.
     */
    val isResolved: Boolean
        get() = value != null || error != null

    private fun invokeBody(body: (Resolver<T, E>) -> Unit) {
        body(Resolver(this))
    }

    private fun resolve(value: T) {
        // The guard covers both outcomes, so a resolve that comes after a reject is dropped.
        if (isResolved) return
        this.value = value
        for (observer in observers) {
            observer.onValue(value)
        }
    }

    private fun reject(error: E) {
        if (isResolved) return
        this.error = error
        for (observer in errorObservers) {
            observer.onError(error)
        }
    }

    /**
     * If the future was rejected, the observer is queued but never called, because resolve returns
     * early.
     */
    fun then(observer: ValueObserver<T>): Future<T, E> {
        value?.let {
            observer.onValue(it)
        } ?: observers.add(observer)
        return this
    }

    /**
     * Wraps the lambda in an observer. Returning this allows chains such as then { }.catch { }.
     */
    fun then(lambda: (T) -> Unit): Future<T, E> {
        return this.then(object: ValueObserver<T> {
            override fun onValue(value: T) {
                lambda(value)
            }
        })
    }

    /**
     * Mirrors then: the observer runs at once if an error is stored, and otherwise waits; after a
     * resolve it is never called.
     */
    fun `catch`(observer: ErrorObserver<E>): Future<T, E> {
        error?.let {
            observer.onError(it)
        } ?: errorObservers.add(observer)
        return this
    }

    fun `catch`(lambda: (E) -> Unit): Future<T, E> {
        return this.`catch`(object: ErrorObserver<E> {
            override fun onError(error: E) {
                lambda(error)
            }
        })
    }

    interface ValueObserver<T: Any> {
        fun onValue(value: T)
    }

    interface ErrorObserver<E: Any> {
        fun onError(error: E)
    }
}
