/*
 * Binds the third-party options layout through the BR.obj variable and opens the AppLovin
 * mediation debugger on request.
 */
package ai.brireno.medialabads2.ui.sdk.options.applovin

import ai.brireno.medialabads2.BR
import ai.brireno.medialabads2.R
import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.brireno.dynamic.DynamicViewModel
import javax.inject.Provider

class AppLovinOptionsEventsViewModel(
    private val context : Provider<Context>
): DynamicViewModel(
    R.layout.third_party_options_layout
) {
    override val variableId: Int = BR.obj

    fun showAppLovin() {
        // Does nothing when the provider yields a null Context.
        context.get()?.also {
            AppLovinSdk.getInstance(it).showMediationDebugger()
        }
    }
}
