/*
 * Drives AddSongViewModel's photo save end to end against two local servers: one answers the REST
 * API and one holds uploads. setUp starts both servers, points Prefs at their base URLs and signs
 * in through SessionCoordinator, waiting for the login callback. save writes the given bytes to a
 * cache file, hands its file URI to saveImage and polls the main looper until imageEdit leaves
 * Uploading. The success test reads the user record back over HTTP and fetches the stored file
 * from the upload server. The failure test stops the upload server first and expects an Error
 * state.
 */
package com.jaldarix.android.flow.webview

import com.jaldarix.android.AppHost
import android.net.Uri
import android.os.Looper
import com.google.gson.JsonParser
import com.jaldarix.android.core.coordinator.SessionCoordinator
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.ImageUploadRepositoryImpl
import com.jaldarix.android.flow.profile.ImageEditUiState
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer
import stubs.storage.StorageServer

/** The profile photo editor's save: the photo goes to the storage stand-in and becomes the user's photo on the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddSongViewModelTest : AppHost() {
    private lateinit var api: ApiServer
    private lateinit var storage: StorageServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test gets fresh servers, and their addresses are always read back from baseUrl()
        // rather than fixed.
        api = ApiServer.start(0)
        storage = StorageServer.start(0)
        Prefs.setBaseUrl(api.baseUrl())
        Prefs.setUploadBaseUrl(storage.baseUrl())
        RestApis.reset()
        // The listener captures signedIn and await polls it, so setUp returns after onSuccess or
        // after the 10 s limit; a login that never succeeds is not failed here and only shows up
        // in the tests' assertions.
        var signedIn = false
        val listener = object : SessionCoordinator.OnSessionResponseListener {
            override fun onSuccess() {
                signedIn = true
            }

            override fun onAccountAvailable() {}
        }
        SessionCoordinator.getInstance().loginWithUsernameAndPassword("lyricfan", "password1", listener)
        await { signedIn }
    }

    @After
    fun tearDown() {
        api.stop()
        storage.stop()
    }

    @Test
    fun savedPhotoIsStoredAndBecomesTheProfilePhoto() {
        val bytes = "cropped photo".toByteArray()
        val viewModel = save(bytes)

        assertEquals(ImageEditUiState.Hidden, viewModel.imageEdit.value)
        // The profile names the stored file under the user's upload folder; storage serves the same bytes at that path.
        val user = JsonParser.parseString(URL("${api.baseUrl()}users/1").readText()).asJsonObject
        val photo = user["response"].asJsonObject["user"].asJsonObject["avatar"].asJsonObject["original"].asJsonObject["url"].asString
        // With an empty default, substringAfter yields "" when the folder prefix is missing, so
        // the regex check fails with the URL as its message instead of throwing.
        val stored = photo.substringAfter("/uploads/users/1/", "")
        assertTrue(photo, stored.matches(Regex("android_\\d+\\.jpg")))
        // Byte equality shows that the uploaded object holds exactly the cropped file's contents
        // at the path the profile names.
        assertArrayEquals(bytes, URL("${storage.baseUrl()}uploads/users/1/$stored").readBytes())
    }

    @Test
    fun unreachableStorageLeavesTheEditorOnAnError() {
        // With the upload server stopped before save, the upload cannot connect; the wait in save
        // still ends because Error is not Uploading.
        storage.stop()
        val state = save("cropped photo".toByteArray()).imageEdit.value

        assertTrue(state.toString(), state is ImageEditUiState.Error && state.message.startsWith("Upload failed"))
    }

    private fun save(bytes: ByteArray): AddSongViewModel {
        val file = File(app.cacheDir, "cropped.jpg").apply { writeBytes(bytes) }
        val viewModel = AddSongViewModel(ErrorReporter, ImageUploadRepositoryImpl())
        viewModel.saveImage(app, Uri.fromFile(file))
        // Polling stops on any state other than Uploading, Hidden and Error alike, so each test
        // asserts which one it got.
        await { viewModel.imageEdit.value !is ImageEditUiState.Uploading }
        return viewModel
    }

    private fun await(done: () -> Boolean) {
        // await never fails on timeout; after 10 s it just returns and the caller's assertion
        // reports whatever state was reached.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling runs callbacks posted to the main thread, and the short sleep gives
            // background network work time to progress between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
