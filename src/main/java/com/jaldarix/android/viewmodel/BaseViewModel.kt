/*
 * Gives each subclass one CompositeDisposable for its subscriptions and disposes all of them in
 * onCleared.
 */
package com.jaldarix.android.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    internal val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
