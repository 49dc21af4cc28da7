/*
 * Dagger subgraph for one video ad unit, built from VideoModule on top of the SdkComponent
 * bindings. It injects the bid, request and playback classes listed.
 */
package ai.brireno.medialabads2.di

import ai.brireno.medialabads2.ana.AnaBidManager
import ai.brireno.medialabads2.ana.RequestBuilderUtil
import ai.brireno.medialabads2.ana.VideoAdTagRequestManager
import ai.brireno.medialabads2.video.internal.VideoAdController
import ai.brireno.medialabads2.video.internal.VideoAdsPlayer

import dagger.Subcomponent

/**
 * [VideoModule] based Subcomponent.
 */
@Subcomponent(modules = [VideoModule::class])
internal interface VideoComponent : AdSubComponent {
    fun inject(target: AnaBidManager)
    fun inject(target: RequestBuilderUtil)
    fun inject(target: VideoAdTagRequestManager)
    fun inject(target: VideoAdController)
    fun inject(target: VideoAdsPlayer)

    /**
     * build() fails if videoModule was never called, because VideoModule has required constructor
     * arguments.
     */
    @Subcomponent.Builder
    interface Builder {
        fun videoModule(module: VideoModule): Builder
        fun build(): VideoComponent
    }
}
