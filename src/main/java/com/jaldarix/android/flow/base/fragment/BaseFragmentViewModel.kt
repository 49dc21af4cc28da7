/*
 * Connects a subclass-supplied BaseViewModel to the fragment. In onCreateView it adds the view
 * model as a lifecycle observer and maps each Resource state from uiState onto the four abstract
 * UI callbacks.
 */
package com.jaldarix.android.flow.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel

abstract class BaseFragmentViewModel<V : BaseViewModel> : BaseFragment() {

    /**
     * Must be assigned by the subclass before onCreateView, which reads it immediately.
     */
    protected open lateinit var viewModel: V

    abstract fun showLoading()
    abstract fun showError(errorMessage: String? = null)
    abstract fun success()
    abstract fun hideLoading()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lifecycle.addObserver(viewModel)
        // Bound to the view lifecycle, so this observer is dropped with each destroyed view and
        // added again on the next onCreateView. A Failure without exception or message reaches
        // showError as an empty string.
        viewModel.uiState.observe { uiState ->
            when (uiState) {
                is Resource.ShowLoading -> showLoading()
                is Resource.HideLoading -> hideLoading()
                is Resource.Failure -> showError(uiState.exception?.message ?: "")
                is Resource.Success -> success()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Binds the LiveData to viewLifecycleOwner, so it works only between onCreateView and
     * onDestroyView.
     */
    protected fun <L> LiveData<L>.observe(observer: Observer<L>) =
        observe(viewLifecycleOwner, observer)

}
