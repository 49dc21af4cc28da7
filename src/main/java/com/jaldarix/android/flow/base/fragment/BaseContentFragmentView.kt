/*
 * Ties a view model to the fragment's lifecycle and turns its uiState stream into loading,
 * hide-loading and error callbacks. Subclasses must assign viewModel before onCreate runs, then
 * override the three no-op hooks to react. The uiState observer is bound to the view lifecycle, so
 * it is removed when the view is destroyed.
 */
package com.jaldarix.android.flow.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jaldarix.android.flow.base.ContentFragment
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.network.base.Resource

abstract class BaseContentFragmentView<T, V : BaseViewModel> : ContentFragment<T>() {


    protected abstract var viewModel : V

    /**
     * Binds the observation to viewLifecycleOwner rather than the fragment, so each recreated view
     * gets its own observer.
     */
    protected fun <L> LiveData<L>.observe(observer: Observer<L>) {
        observe(viewLifecycleOwner, observer)
    }

    open fun showLoading() {}
    open fun hideLoading() {}
    open fun showError(errorMessage: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model must already be set here.
        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A Failure with no exception or message shows an empty string, and every other Resource
        // state is ignored.
        viewModel.uiState.observe(Observer {
            when (it) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> showError(it.exception?.message ?: "")
                else -> {}
            }
        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
