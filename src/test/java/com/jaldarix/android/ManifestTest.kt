package com.jaldarix.android

import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Android starts what the manifest names by class name: each activity, service, receiver and provider is a built class. */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {
    @Test
    fun everyComponentTheManifestNamesIsBuilt() {
        val app = RuntimeEnvironment.getApplication()
        val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS
        val info = app.packageManager.getPackageInfo(app.packageName, flags)
        val names = listOfNotNull(info.activities, info.services, info.receivers, info.providers).flatMap { it.map { c -> c.name } }
        val missing = names.filter { runCatching { Class.forName(it) }.isFailure }
        assertEquals(emptyList<String>(), missing)
    }
}
