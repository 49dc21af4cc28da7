package ai.brireno.medialabads2.data

/**
 * How a video ad starts playing; value is the OpenRTB code sent with the bid request.
 */
enum class PlaybackMethod(var value: Int) {
    ON_PAGE_LOAD_SOUND(1),

    ON_PAGE_LOAD_NO_SOUND(2),

    ON_CLICK_SOUND(3),

    ON_MOUSE_OVER(4),

    ON_VIEWPORT_SOUND(5),

    ON_VIEWPORT_NO_SOUND(6)
}
