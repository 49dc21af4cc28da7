/*
 * Runs suspend tasks in the ViewModel's scope and publishes loading, finish and failure signals
 * through a single observable state stream. The two runners differ only in the dispatcher they
 * launch on. Each posts ShowLoading first. On success it may post HideLoading. On error it reports
 * to the injected reporter, calls the caller's handler, may post HideLoading, then posts Failure.
 * Cancellation is rethrown, so it skips reporting and the failure signal. As a lifecycle observer,
 * the class answers a destroy event by calling its own clearing hook.
 */
package com.jaldarix.android.flow.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.reporting.ErrorReporter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel(private val errorReporter: ErrorReporter) : ViewModel(), LifecycleEventObserver {

    /**
     * Kept private so only the runners below can push states; observers read it through uiState.
     */
    private val _uiState = MutableLiveData<Resource<Any?>>()
    val uiState: LiveData<Resource<Any?>> get() = _uiState

    fun runOnMain(
        task: suspend CoroutineScope.() -> Unit,
        exceptionHandler: (Exception) -> Unit,
        hideLoadingAfterResult: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // postValue is used even on Main, so delivery happens later on the main thread, and
            // several quick posts may collapse so that only the latest reaches observers.
            _uiState.postValue(Resource.ShowLoading)
            try {
                task()
                if (hideLoadingAfterResult) {
                    _uiState.postValue(Resource.HideLoading)
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation, such as when viewModelScope is cleared,
                // from being reported or surfaced as a Failure.
                throw e
            } catch (e: Exception) {
                errorReporter.report(e)
                exceptionHandler(e)
                if (hideLoadingAfterResult) {
                    _uiState.postValue(Resource.HideLoading)
                }
                // Failure is posted after HideLoading, so the last state an observer sees after an
                // error is Failure; with hideLoadingAfterResult false it is the only state that
                // replaces ShowLoading.
                _uiState.postValue(Resource.Failure(e))
            }
        }
    }

    fun runOnIO(
        task: suspend CoroutineScope.() -> Unit,
        exceptionHandler: (Exception) -> Unit,
        hideLoadingAfterResult: Boolean = true
    ) {
        // Same flow as runOnMain, but the task starts on the IO dispatcher; postValue is what
        // allows the state to be set from this background thread.
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.postValue(Resource.ShowLoading)
            try {
                task()
                if (hideLoadingAfterResult) {
                    _uiState.postValue(Resource.HideLoading)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorReporter.report(e)
                exceptionHandler(e)
                if (hideLoadingAfterResult) {
                    _uiState.postValue(Resource.HideLoading)
                }
                _uiState.postValue(Resource.Failure(e))
            }
        }
    }

    /** Allows ViewModel to report exceptions back to the Reporter(s) when needed. */
    fun reportError(exception: Exception) = errorReporter.report(exception)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Lets a lifecycle owner that registers this observer trigger onCleared when it is
            // destroyed, apart from the usual ViewModelStore clearing.
            Lifecycle.Event.ON_DESTROY -> onCleared()
            else               -> {}
        }
    }
}
