package ai.brireno.medialabads2.di

import javax.inject.Qualifier

/**
 * Marks the objects meant for video ads where the SDK has one of each kind per ad type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkVideoScope
