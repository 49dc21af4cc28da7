/*
 * Dagger module that supplies Timber's debug tree wherever a Timber.Tree is injected.
 */
package com.brireno.core.di.modules

import dagger.Module
import dagger.Provides
import timber.log.Timber

@Module
object CoreModule {

    @Provides
    internal fun providesReportingTree(): Timber.Tree = Timber.DebugTree()

}
