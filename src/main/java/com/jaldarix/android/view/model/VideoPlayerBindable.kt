/*
 * Holds the display state of one video for a data-bound player view and fetches its playable
 * Brightcove video on demand. Construction loads stored metadata through VideoDataProvider,
 * preferring the full video and falling back to its tiny form; setVideo can supply it later. Both
 * paths fill the title, links, Brightcove keys and ad request, then notify observers.
 * fetchBrightcoveVideo needs those keys set first and shares one pending or finished lookup across
 * its callers.
 */
package com.jaldarix.android.view.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.jaldarix.android.ads.AdRequest
import com.jaldarix.android.ads.AdRequestFactory
import com.jaldarix.android.core.media.VideoPlacement
import com.jaldarix.android.core.model.TinyVideo
import com.jaldarix.android.persistence.provider.VideoDataProvider
import com.jaldarix.android.util.Future
import com.jaldarix.android.util.TextUtil

class VideoPlayerBindable(val videoId: Long, val placement: VideoPlacement, val position: Int, val associatedObjectID: Long, val relevance: String = "") : BaseObservable() {
    var hasFetchedVideo = false
    var isCurrentlyPlayingAd = false
    @get:Bindable
    var title: String? = null
        private set
    @get:Bindable
    var description: String? = null
        private set
    var articleUrl: String? = null
        private set
    private var policyKey: String? = null
    private var providerId: String? = null
    private var viewCount: Long = 0
    private var duration: Long = 0

    var adRequest: AdRequest? = null
        private set

    /**
     * If neither record exists, every field stays null or zero, so linkAvailable and
     * statsAvailable both read false until setVideo is called.
     */
    init {
        val video = VideoDataProvider.findVideo(videoId)
        if (video != null)
            setVideo(video)
        else {
            val tinyVideo = VideoDataProvider.findTinyVideo(videoId)
            if (tinyVideo != null)
                setTinyVideo(tinyVideo)
        }
    }

    @get:Bindable
    val linkAvailable: Boolean
        get() = articleUrl != null

    @get:Bindable
    val statsAvailable: Boolean
        get() = viewCount > 0 && duration > 0

    @Bindable
    fun getViewCount(): String {
        return TextUtil.formatWithCommas(viewCount)
    }

    @Bindable
    fun getDuration(): String {
        // Duration is narrowed to Int before formatting.
        return TextUtil.formatAsTime(duration.toInt())
    }

    fun setVideo(video: com.jaldarix.android.core.model.Video) {
        // The tiny fields are applied and announced first, then the counts are set, and a second
        // notifyChange refreshes the stats bindings.
        setTinyVideo(video.tiny)
        viewCount = video.viewCount
        duration = video.duration
        notifyChange()
    }

    private fun setTinyVideo(tinyVideo: TinyVideo) {
        title = tinyVideo.title
        description = tinyVideo.description
        articleUrl = tinyVideo.articleUrl
        policyKey = tinyVideo.policyKey
        providerId = tinyVideo.providerId
        adRequest = AdRequestFactory.getInstance().buildAdRequest(placement, tinyVideo)
        notifyChange()
    }

    private var future: Future<Video, VideoError>? = null

    enum class VideoError {
        NOT_FOUND,
        BRIGHTCOVE_INFORMATION_NOT_SET
    }

    fun fetchBrightcoveVideo(eventEmitter: EventEmitter): Future<Video, VideoError> {
        val policyKey = this.policyKey
        val providerId = this.providerId
        // Without both keys, each call gets a new, already-rejected future; nothing is stored and
        // hasFetchedVideo stays unchanged.
        if (policyKey == null || providerId == null) { return Future {
            it.reject(VideoError.BRIGHTCOVE_INFORMATION_NOT_SET)
        } }

        // This is set on every call that gets past the key check, including calls served from the
        // stored future.
        hasFetchedVideo = true

        // The stored future is reused while present, so repeated calls share one catalog lookup; a
        // null video rejects but stays stored, so later calls get the same rejection.
        future = future ?: Future {
            Catalog.Builder(eventEmitter, "YOUR_BRIGHTCOVE_ACCOUNT_ID")
                    .setPolicy(policyKey)
                    .build()
                    .findVideoByID(providerId, object : VideoListener() {
                        override fun onVideo(video: Video?) {
                            if (video != null) {
                                it.resolve(video)
                            } else {
                                it.reject(VideoError.NOT_FOUND)
                            }
                        }

                        override fun onError(error: String) {
                            // A failed lookup is not kept, so a later call can request it again.
                            this@VideoPlayerBindable.future = null
                            it.reject(VideoError.NOT_FOUND)
                        }
                    })
        }

        return future!!
    }
}
