package com.jaldarix.android.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block in scope on dispatcher; an exception it throws goes to onError instead of the scope.
 */
fun safeLaunch(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Exception) -> Unit,
): Job = scope.launch(dispatcher) {
    try {
        block()
    } catch (e: Exception) {
        onError(e)
    }
}
