package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.repository.MyMusicRepository

internal data class FollowEntitySnackbarEffect(
    private val model: MyMusicViewModel,
    private val entity: MyMusicRepository.Entity,
    private val entityId: Long
) {
    /**
     * Leaves uiState untouched; the boolean passed is always false, whatever the current follow
     * state.
     */
    suspend fun run() {
        // Mark the entity as not followed in local storage
        model.myMusicRepository.updateFollowedEntityLocally(entity, entityId, false)
    }
}
