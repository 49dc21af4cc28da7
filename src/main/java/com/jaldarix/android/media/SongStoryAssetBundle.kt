/*
 * Builds one SongStoryAsset for each background media entry of every card, in card order, all
 * stored in a container that the fetcher creates for the story id. prefetch requests every poster
 * but only the first media file, while fetch requests all posters and then all media files.
 */
package com.jaldarix.android.media

import com.jaldarix.android.model.SongStory

class SongStoryAssetBundle(songStory: SongStory) {
    val assets = ArrayList<SongStoryAsset>()
    val identifier: String
    val containerUrl: String

    init {
        identifier = songStory.id.toString()
        containerUrl = SongStoryAssetFetcher.getInstance().createStorageForBundleIdentifier(identifier)

        val mediaFiles = songStory.cards.flatMap {
            it.background.media
        }

        for (mediaFile in mediaFiles) {
            val asset = SongStoryAsset(mediaFile, containerUrl)
            assets.add(asset)
        }
    }

    fun prefetch() {
        if (assets.isEmpty()) {
            return
        }
        for (asset in assets) {
            asset.loadPosterIfNeeded()
        }

        // first() cannot throw here, because an empty list returned earlier.
        assets.first().loadIfNeeded()
    }

    fun fetch() {
        for (asset in assets) {
            asset.loadPosterIfNeeded()
        }

        for (asset in assets) {
            asset.loadIfNeeded()
        }
    }
}
