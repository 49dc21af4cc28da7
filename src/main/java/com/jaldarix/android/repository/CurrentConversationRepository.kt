/*
 * Shares one process-wide LiveEvent that tells observers whether the current conversation needs a
 * refresh: onRefreshRequired posts true, and onRefresh posts false.
 */
package com.jaldarix.android.repository

import androidx.lifecycle.LiveData
import com.hadilq.liveevent.LiveEvent

class CurrentConversationRepository private constructor() {

  companion object {
    @Volatile
    private var instance: CurrentConversationRepository? = null

    fun getInstance(): CurrentConversationRepository {
      // The volatile read skips the lock once the instance exists. The second check inside
      // synchronized stops two threads from each creating an instance.
      return instance ?: synchronized(this) {
        instance ?: CurrentConversationRepository().also { instance = it }
      }
    }
  }

  private val _onRefreshRequired = LiveEvent<Boolean>()

  val onRefreshRequired: LiveData<Boolean>
    get() = _onRefreshRequired

  fun onRefreshRequired() = _onRefreshRequired.postValue(true)

  fun onRefresh() = _onRefreshRequired.postValue(false)
}
