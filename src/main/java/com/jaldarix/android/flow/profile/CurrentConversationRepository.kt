/*
 * A process-wide holder for a one-shot LiveEvent signal, where true requests a conversation
 * refresh and false marks it handled. getInstance lazily creates the instance under a lock, and
 * values are posted rather than set.
 */
package com.jaldarix.android.flow.profile

import androidx.lifecycle.LiveData
import com.hadilq.liveevent.LiveEvent

class CurrentConversationRepository private constructor() {

    private val _onRefreshRequired = LiveEvent<Boolean>()
    /**
     * Read-only view of the event so that only this class can emit values.
     */
    val onRefreshRequired = _onRefreshRequired as LiveData<Boolean>

    fun onRefreshRequired() {
        _onRefreshRequired.postValue(true)
    }

    fun onRefresh() {
        _onRefreshRequired.postValue(false)
    }

    companion object {

        @Volatile
        private var instance: CurrentConversationRepository? = null

        fun getInstance(): CurrentConversationRepository =
            instance ?: synchronized(this) {
                CurrentConversationRepository().also { instance = it }
            }
    }
}
