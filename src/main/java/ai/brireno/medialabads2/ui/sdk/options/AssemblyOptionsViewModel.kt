/*
 * View model for the options layout that forwards every DebugOptionsController property to a
 * DebugOptionsDelegate built on the same preferences.
 */
package ai.brireno.medialabads2.ui.sdk.options

import ai.brireno.medialabads2.BR
import ai.brireno.medialabads2.R
import android.content.SharedPreferences
import com.brireno.dynamic.DynamicViewModel

class AssemblyOptionsViewModel(val preferences: SharedPreferences) :
    DynamicViewModel(R.layout.assembly_options_layout),
    DebugOptionsController by DebugOptionsDelegate(preferences)
{
    override val variableId = BR.obj
}
