package ai.brireno.medialabads2.util

/**
 * Logger of one ad (unit): each line is also kept as an event of that ad unit.
 */
interface MLLogger {
    fun v(tag: String, msg: String)
    fun d(tag: String, msg: String)
    fun i(tag: String, msg: String)
    fun e(tag: String, msg: String)
}
