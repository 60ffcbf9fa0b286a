package ua.com.welnolor

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import bankapi.BankApiServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start on its host here (test scope; README "Start"). Robolectric plays the phone: it
 * creates ApplicationA24 as the phone does (PhoneApplication), the bank API stand-in runs on a free localhost port,
 * and the launcher activity of the manifest opens. It prints the texts the screen shows and saves a
 * picture of it to target/start/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBankApi() {
            BankApiServer.startForApp()
        }

        /** The texts a screen shows: its TextViews and the texts of its Compose content. */
        fun shownTexts(view: View): List<String> {
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
                if (v is RootForTest) {
                    v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
                    }
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return texts.filter { it.isNotBlank() }
        }

        /**
         * Lets time pass as on a phone: the main looper runs what is due while the app's background
         * threads (network, database) work, for [seconds] in all.
         */
        fun settle(seconds: Int = 8) {
            repeat(seconds * 10) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }

        /** Saves what [view] draws as a PNG. */
        fun savePicture(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationA24)
        // the manifest's launcher entry is an alias of AuthorizationActivity (ChangeAppIconWorker switches aliases)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, launch).setup().get()
        settle()
        val root = activity.window.decorView
        println("Start: ${activity.javaClass.simpleName} shows:")
        shownTexts(root).forEach { println("  $it") }
        // on a first open the app asks for its permissions: the phone shows its permission dialog over the app
        val asked = shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList().orEmpty()
        if (asked.isNotEmpty()) println("  (the phone's permission dialog, for: ${asked.joinToString()})")
        savePicture(root, File("target/start/launcher.png"))
        println("Picture: target/start/launcher.png")
        assertFalse(activity.isFinishing)
        assertTrue("a first open asks for the location permission", Manifest.permission.ACCESS_FINE_LOCATION in asked)
    }
}
