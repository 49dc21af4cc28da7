package com.brireno.core.base

import androidx.lifecycle.LiveData

/**
 * A view model that can show an error message until it is dismissed.
 */
interface ErrorMessageViewModel {
    val errorMessageSignal: LiveData<ErrorMessage?>

    fun dismissErrorMessage()
}
