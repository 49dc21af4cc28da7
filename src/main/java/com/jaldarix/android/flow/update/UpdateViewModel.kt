/*
 * Checks whether a Play in-app update exists and shares the result with the screen.
 * checkForUpdates stores the latest AppUpdateInfo, records availability in Prefs and posts a
 * Resource through a one-shot LiveEvent. The forced-update flag is read from the repository,
 * cached and mirrored into updateUiState. Button clicks become either an OpenPlayStore event on
 * the events flow or a repost of the stored info. isForcedUpdateEnabled should run before
 * onUpdateClicked, and a successful check should come before requestUpdate.
 */
package com.jaldarix.android.flow.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jaldarix.android.core.network.base.Resource
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.AppUpdateRepository
import com.jaldarix.android.flow.base.viewmodel.BaseViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UpdateViewModel(
    private val errorReporter: ErrorReporter,
    private val prefs: Prefs,
    private val appUpdateRepository: AppUpdateRepository,
) : BaseViewModel(errorReporter) {

    /**
     * Only the success listener sets this, so it keeps the info from the latest successful check.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    var isForcedUpdate = false
        private set

    var isUpdateScreenShown: Boolean = false
    /**
     * Gates requestUpdate; onUpdateCheckFailure does not change it, so it keeps its previous value
     * after a failed check.
     */
    private var updateAvailable: Boolean = false

    /**
     * LiveEvent hands each posted value to observers once, so a rotated screen does not replay an
     * old result.
     */
    private val _updateAvailability = LiveEvent<Resource<AppUpdateInfo>>()
    val updateAvailability: LiveData<Resource<AppUpdateInfo>> =
        _updateAvailability

    private val _updateUiState = MutableStateFlow(UpdateUiState())
    val updateUiState: StateFlow<UpdateUiState> = _updateUiState.asStateFlow()

    /**
     * With no replay and one extra slot using DROP_OLDEST, emit never suspends. Events emitted
     * with no collector are lost, and a slow collector sees only the newest pending one.
     */
    private val _events = MutableSharedFlow<UpdateEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: kotlinx.coroutines.flow.SharedFlow<UpdateEvent> = _events.asSharedFlow()

    /**
     * Besides returning the flag, this caches it for onUpdateClicked and pushes it into the UI
     * state. Until it is called, isForcedUpdate stays false.
     */
    fun isForcedUpdateEnabled(): Boolean {
        isForcedUpdate = appUpdateRepository.isForcedUpdateEnabled()
        _updateUiState.value = _updateUiState.value.copy(isForced = isForcedUpdate)
        return isForcedUpdate
    }

    fun shouldVerifyUpdates(): Boolean {
        return appUpdateRepository.shouldVerifyUpdates()
    }

    fun shouldShouldSeriousUpdate(): Boolean {
        return appUpdateRepository.shouldShowSeriousUpdateScreen()
    }

    fun seriousUpdateIsEnabled(): Boolean {
        return appUpdateRepository.isSeriousUpdateEnabled()
    }

    fun checkForUpdates(
        appUpdateManager: AppUpdateManager,
    ) {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            appUpdateInfo = info
            // Only UPDATE_AVAILABLE counts as available. UPDATE_NOT_AVAILABLE, UNKNOWN and an
            // in-progress developer-triggered update all take the not-available branch.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                onUpdateAvailable()
            } else {
                onUpdateNotAvailable()
            }
        }
        appUpdateManager.appUpdateInfo.addOnFailureListener { exception ->
            onUpdateCheckFailure(exception)
        }
    }

    /**
     * Reposts the stored info as Success so the observer can start the update flow. Nothing is
     * posted until a check has found an update.
     */
    fun requestUpdate() {
        if (updateAvailable && appUpdateInfo != null) {
            _updateAvailability.postValue(Resource.Success(appUpdateInfo!!))
        }
    }

    fun skipUpdate() {
        appUpdateRepository.markUpdateSkipped()
    }

    /**
     * A forced update goes to the store through an event. Otherwise the stored info is reposted
     * through the LiveEvent.
     */
    fun onUpdateClicked() {
        viewModelScope.launch {
            if (isForcedUpdate) {
                _events.emit(UpdateEvent.OpenPlayStore)
            } else {
                requestUpdate()
            }
        }
    }

    fun onSkipClicked() {
        viewModelScope.launch {
            skipUpdate()
            _events.emit(UpdateEvent.Dismiss)
        }
    }

    private fun onUpdateAvailable() {
        // The flag is set before posting, so a requestUpdate that follows straight away already
        // sees it.
        updateAvailable = true
        prefs.setAvailableUpdate(true)
        if (appUpdateInfo != null) {
            _updateAvailability.postValue(Resource.Success(appUpdateInfo!!))
        }
    }

    private fun onUpdateNotAvailable() {
        prefs.setAvailableUpdate(false)
        updateAvailable = false
        // The null exception marks "no update" apart from a failed check, which carries the
        // exception.
        _updateAvailability.postValue(Resource.Failure(null, "Update not available"))
    }

    private fun onUpdateCheckFailure(exception: Exception) {
        prefs.setAvailableUpdate(false)
        _updateAvailability.postValue(Resource.Failure(exception, "Check available update failed"))
    }
}
