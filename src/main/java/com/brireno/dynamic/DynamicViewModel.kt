package com.brireno.dynamic

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brireno.core.base.ErrorMessage
import com.brireno.core.base.ErrorMessageViewModel

/**
 * Extend this base class to supply layout and variable IDs to ViewModels.
 */
abstract class DynamicViewModel(
    @LayoutRes
    override val layoutId: Int
) : ViewModel(), DynamicLayout, ErrorMessageViewModel {

    /**
     * Use this function to dismiss the error.
     */
    final override fun dismissErrorMessage() {
        // setValue needs the main thread. Observers receive null, which means no error is shown.
        mutableErrorMessageSignal.value = null
    }

    /**
     * Signal for dismissable error messages.
     */
    override val errorMessageSignal: LiveData<ErrorMessage?>
        get() = mutableErrorMessageSignal

    /**
     * Mutable error signal.
     */
    val mutableErrorMessageSignal = MutableLiveData<ErrorMessage?>()

    /**
     * Always this instance, so bindings get the same object every time.
     */
    override val viewModel: DynamicViewModel = this

}
