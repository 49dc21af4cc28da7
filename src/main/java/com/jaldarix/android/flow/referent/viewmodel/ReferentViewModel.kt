/*
 * Loads one referent by content id and exposes it as a LiveData of Resource. getReferent passes
 * the APIHelper call to runOnMain and returns the same referent LiveData on every call. Exceptions
 * are reported, but no Failure is posted.
 */
package com.jaldarix.android.flow.referent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.model.Referent
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.network.service.APIHelper
import com.jaldarix.android.core.reporting.ErrorReporter

class ReferentViewModel(private val errorReporter: ErrorReporter) : BaseViewModel(errorReporter)
{
    private val _referent = MutableLiveData<Resource<Referent>>()

    val referent: LiveData<Resource<Referent>> = _referent

    fun getReferent(contentId: Long) = runOnMain(
            task = {
                val response = APIHelper.getReferent(contentId)
                response.body()?.let {
                    _referent.postValue(Resource.Success(it))
                }
            },
            exceptionHandler = {
                errorReporter.report(it)
            }).run { referent }

}
