/*
 * Debug settings that the options view reads to restore its toggles and writes when the user
 * changes them.
 */
package ai.brireno.medialabads2.ui.sdk.options

interface DebugOptionsController {
    var testHeaders: String?
    var cohort: String?
    var isTestingAps: Boolean
    var isLoggingEnable: Boolean
    var isFreqCapEnable: Boolean
    var isAdProgressEnable: Boolean
    var isAdViewDevModeEnable: Boolean
}
