/*
 * Hands a non-null followed entity to the repository's local recovery for the given entity kind;
 * null does nothing.
 */
package com.jaldarix.android.flow.mymusic

import com.jaldarix.android.core.repository.MyMusicRepository

internal suspend fun MyMusicViewModel.recoverUnfollowedEntity(followedEntity: Any?, entity: MyMusicRepository.Entity) {
    followedEntity?.let {
        myMusicRepository.recoverFollowedEntityLocally(entity, it)
    }
}
