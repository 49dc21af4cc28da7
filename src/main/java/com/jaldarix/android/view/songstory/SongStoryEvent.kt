package com.jaldarix.android.view.songstory

/**
 * An event raised by the song story views, the lifecycle or the API. The state manager, the
 * controllers and the analytics each react to the events they know.
 */
abstract class SongStoryEvent {
    object Start : SongStoryEvent()
    object Next : SongStoryEvent()
    object Previous : SongStoryEvent()
    object AutoNext : SongStoryEvent()
    object Exit : SongStoryEvent()
    object Hold : SongStoryEvent()
    object ReleaseHold : SongStoryEvent()
    object ToggleMute : SongStoryEvent()
    object VideoPlaying : SongStoryEvent()
    object ViewAttachment : SongStoryEvent()
    object DraggingAttachment : SongStoryEvent()
    object AttachmentLoadComplete : SongStoryEvent()
    object CloseAttachment : SongStoryEvent()
    object LifecyclePause : SongStoryEvent()
    object LifecycleResume : SongStoryEvent()
    object LifecycleDestroy : SongStoryEvent()

    /**
     * The user picked the trivia choice with this [key]
     */
    class TriviaAnswer(val key: String) : SongStoryEvent()

    /**
     * The API answered a trivia choice with the [results] per choice key
     */
    class TriviaApiResult(val results: Map<String, String>) : SongStoryEvent()
}
