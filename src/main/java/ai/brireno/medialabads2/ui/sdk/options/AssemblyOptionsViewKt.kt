/*
 * Lets a layout set an AssemblyOptionsView's view model through the bindAssemblyOptionsViewModel
 * data-binding attribute, and holds the preference key names for the debug options as fixed string
 * constants.
 */
@file:JvmName("AssemblyOptionsViewKt")

package ai.brireno.medialabads2.ui.sdk.options

import androidx.databinding.BindingAdapter

@BindingAdapter("bindAssemblyOptionsViewModel")
fun AssemblyOptionsView.bindAssemblyOptionsViewModel(obj: AssemblyOptionsViewModel?) {
    viewModel = obj
}

const val KEY_COHORT = "ai.brireno.medialabads2.KEY_COHORT"

const val KEY_TEST_HEADERS = "ai.brireno.medialabads2.KEY_TEST_HEADER"

const val KEY_VIDEO_PROGRESS = "ai.brireno.medialabads2.KEY_VIDEO_PROGRESS"

const val KEY_FCAP = "ai.brireno.medialabads2.KEY_FCAP"

const val KEY_APS_TEST = "ai.brireno.apstst"

const val KEY_LOGGING = "ai.brireno.logging"

const val KEY_DEVELOPER_MODE = "ai.brireno.dev_mode"
