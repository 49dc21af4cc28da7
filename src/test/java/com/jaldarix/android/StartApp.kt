package com.jaldarix.android

import ai.brireno.medialabads2.ui.sdk.environment.DefaultEnvironmentDelegate
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.Prefs
import java.io.File
import java.io.FileOutputStream
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiServer
import stubs.sdk.SdkServer

/**
 * The start command (see README): runs the app as Android would (with the host's part in AppHost),
 * the manifest's Application and then its launcher activity, against the API stand-in. -Dstart.url=https://jaldarix.com/... opens
 * that link through the intent filters and the app's own routing instead. Each screen shown is
 * saved as a PNG under target/start/ and its texts are printed.
 *
 * The name does not end in Test, so a plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppHost() {
    private lateinit var server: ApiServer
    private lateinit var sdk: SdkServer
    private val outDir = File(System.getProperty("start.dir", "target/start"))
    private var shot = 0

    @Before
    fun startServers() {
        server = ApiServer.start(0)
        // The REST clients take the base URL from Prefs when they are built; the Application built
        // them already (no request yet), so they are rebuilt as the debug settings do.
        Prefs.setBaseUrl(server.baseUrl())
        RestApis.reset()
        // The ad SDK's servers: its environment setting points it here; the Application only built the
        // SDK's components, and its manager, which makes the requests, starts with the launcher activity.
        sdk = SdkServer.start(0)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(DefaultEnvironmentDelegate.KEY_ENV_BASE_URL, sdk.baseUrl()).commit()
    }

    @After
    fun stopServers() {
        val bids = sdk.events().filter { it["kind"].asString == "ana/bids/request" }.map { it["ad_unit"].asString }
        println("ad SDK server: apps/verify ${sdk.count("apps/verify")}, bids for $bids, impressions ${sdk.count("hertz/impression")}")
        sdk.stop()
        server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val url = System.getProperty("start.url").orEmpty()
        val intent = if (url.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.packageName)
            val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
            view.setClassName(target.packageName, target.name)
        }
        println("start: ${intent.action} ${intent.dataString ?: ""} -> ${intent.component!!.className} (API ${server.baseUrl()})")
        val main = launch(intent)

        // Onboarding is started for a result: it is shown, then the user leaves it and its result
        // goes back to the main activity, in the order Android keeps.
        val next = shadowOf(main.get()).nextStartedActivityForResult
        if (next != null) {
            main.pause().stop()
            val onboarding = launch(next.intent)
            onboarding.get().finish()
            shadowOf(main.get()).receiveResult(next.intent, Activity.RESULT_OK, null)
            main.restart().resume()
            onboarding.pause().stop().destroy()
            settle()
            show(main.get())
        }
    }

    private fun launch(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        settle()
        show(controller.get())
        return controller
    }

    /** Runs the main looper while background requests come back, up to start.wait ms. */
    private fun settle() {
        val end = System.currentTimeMillis() + (System.getProperty("start.wait") ?: "6000").toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity) {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString(",") { it.javaClass.simpleName }.orEmpty()
        val name = activity.javaClass.simpleName + if (fragments.isEmpty()) "" else "-$fragments"
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) {
            val metrics = activity.resources.displayMetrics
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        outDir.mkdirs()
        val file = File(outDir, "%02d-%s.png".format(++shot, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $name (${file.path})")
        texts(decor).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val found = mutableListOf<String>()
        if (view is TextView && view.text.isNotBlank()) found += view.text.toString().replace('\n', ' ')
        if (view is ViewRootForTest) {
            try {
                semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, found)
            } catch (e: Exception) {
                found += "(compose texts not readable: $e)"
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    private fun semanticsTexts(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) found += it.text }
        node.children.forEach { semanticsTexts(it, found) }
    }
}
