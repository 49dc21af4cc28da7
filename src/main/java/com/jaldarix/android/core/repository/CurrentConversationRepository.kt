/*
 * Process-wide singleton that signals when the current conversation must refresh:
 * onRefreshRequired posts true and onRefresh posts false. LiveEvent hands each posted value to
 * observers once, and postValue lets callers signal from any thread.
 */
package com.jaldarix.android.core.repository

import androidx.lifecycle.LiveData

import com.hadilq.liveevent.LiveEvent

/**
 * CurrentConversationRepository holds the refresh state of the
 * current conversation.
 */
class CurrentConversationRepository private constructor() {
    private val _onRefreshRequired: LiveEvent<Boolean> = LiveEvent()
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

        fun getInstance(): CurrentConversationRepository {
            // The volatile field skips the lock once it is set, and the second check inside
            // synchronized stops two threads from creating separate instances.
            return instance ?: synchronized(this) {
                instance ?: CurrentConversationRepository().also { instance = it }
            }
        }
    }
}
