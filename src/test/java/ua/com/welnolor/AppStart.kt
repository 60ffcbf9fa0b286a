package ua.com.welnolor

import android.Manifest
import android.content.Intent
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
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationA24)
        // the manifest's launcher entry is an alias of AuthorizationActivity (ChangeAppIconWorker switches aliases)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, launch).setup().get()
        Phone.settle()
        val root = activity.window.decorView
        println("Start: ${activity.javaClass.simpleName} shows:")
        Phone.shownTexts(root).forEach { println("  $it") }
        // on a first open the app asks for its permissions: the phone shows its permission dialog over the app
        val asked = shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList().orEmpty()
        if (asked.isNotEmpty()) println("  (the phone's permission dialog, for: ${asked.joinToString()})")
        Phone.savePicture(root, File("target/start/launcher.png"))
        println("Picture: target/start/launcher.png")
        assertFalse(activity.isFinishing)
        assertTrue("a first open asks for the location permission", Manifest.permission.ACCESS_FINE_LOCATION in asked)
    }
}
