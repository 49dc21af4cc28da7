package ai.brireno.medialabads2.util

/**
 * Logs for one ad unit: lines go to [BrireNoLog] prefixed with the ad unit name, and to the ad
 * unit's event container in [globalEventContainer].
 */
class BrireNoAdUnitLog(
    private val adUnitName: String,
    private val globalEventContainer: GlobalEventContainer
) : MLLogger {

    override fun v(tag: String, message: String) {
        BrireNoLog.v(tag, format(message))
        globalEventContainer.logEvent(adUnitName, "$tag: $message")
    }

    override fun d(tag: String, message: String) {
        BrireNoLog.d(tag, format(message))
        globalEventContainer.logEvent(adUnitName, "$tag: $message")
    }

    override fun i(tag: String, message: String) {
        BrireNoLog.i(tag, format(message))
        globalEventContainer.logEvent(adUnitName, "$tag: $message")
    }

    override fun e(tag: String, message: String) {
        BrireNoLog.e(tag, format(message))
        globalEventContainer.logEvent(adUnitName, "$tag: $message")
    }

    private fun format(message: String) = "[$adUnitName] $message"
}
