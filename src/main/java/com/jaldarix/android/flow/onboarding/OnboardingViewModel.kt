/*
 * Holds onboarding state for the GDPR step, backed by Prefs. GDPRneeded is read from Prefs at
 * construction and posted at once to gdprConsentResult as a Success. setGDPRApplicable posts the
 * new value, saves it to Prefs and updates the field, keeping all three in step.
 */
package com.jaldarix.android.flow.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.reporting.ErrorReporter
import com.jaldarix.android.util.Prefs
import com.google.android.exoplayer2.util.Log

class OnboardingViewModel(
    errorReporter: ErrorReporter,
    val prefs: Prefs
) : BaseViewModel(errorReporter) {

    var skipOnboarding: Boolean = false

    private val _gdprConsentResult = MutableLiveData<Resource<Boolean?>>()
    val gdprConsentResult: LiveData<Resource<Boolean?>> = _gdprConsentResult

    var GDPRneeded: Boolean = prefs.getGDPRNeededAndNotAccepted()

    init {
        // postValue may be called from any thread; the value reaches observers later on the main
        // thread.
        _gdprConsentResult.postValue(Resource.Success(GDPRneeded))
    }

     fun verifyGDPRConsent(){

    }

    fun isGDPRApplicable(): Boolean {
        return GDPRneeded
    }

    fun setGDPRApplicable(isNeeded: Boolean) {
        Log.d("LOG-", "setGDPR applicable")
        _gdprConsentResult.postValue(Resource.Success(isNeeded))
        prefs.setGDPRNeededAndNotAccepted(isNeeded)
        GDPRneeded = isNeeded
    }
}
