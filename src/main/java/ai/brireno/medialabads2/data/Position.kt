package ai.brireno.medialabads2.data

/**
 * Ad position on screen; value is the OpenRTB code sent with the bid request.
 */
enum class Position(var value: Int) {
    UNKNOWN(0),

    ABOVE_THE_FOLD(1),

    BELOW_THE_FOLD(3),

    HEADER(4),

    FOOTER(5),

    SIDEBAR(6),

    FULL_SCREEN(7)
}
