package ai.brireno.medialabanalytics

/**
 * Log sink of the analytics SDK, one call per level, each with a tag and a message.
 */
interface Logger {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun e(tag: String, message: String)
}
