/*
 * Dagger component over SdkModule; its @Singleton scope makes each built component cache its
 * scoped dependencies.
 */
package ai.brireno.medialabanalytics.di

import ai.brireno.medialabanalytics.BrireNoAnalytics
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [SdkModule::class])
internal interface SdkComponent {
    fun inject(brireNoAnalytics: BrireNoAnalytics)
}
