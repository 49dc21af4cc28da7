package com.jaldarix.android

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The host's part of a process start that Robolectric leaves out, for the start command and the tests that
 * start the app (they extend this class): Retrofit picks its Android platform before the Application builds
 * its clients, so API callbacks come back on the main thread as on a device, and the content providers the
 * manifest declares are created with the manifest's provider info (FileProvider checks its grantUriPermissions),
 * once for each start of the app, as Android creates them for its process.
 */
abstract class AppHost {
    @Before
    fun createManifestProviders() {
        val app = RuntimeEnvironment.getApplication()
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        val info = app.packageManager.getPackageInfo(app.packageName, flags)
        info.providers.orEmpty().filter { it.enabled }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    companion object {
        /**
         * Retrofit picks its platform once for the sandbox, from java.vm.name ("Dalvik" on a device), when the
         * first Retrofit client is built, so every test class that builds one picks it here first.
         */
        @BeforeClass
        @JvmStatic
        fun useRetrofitsAndroidPlatform() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform")
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }
    }
}
