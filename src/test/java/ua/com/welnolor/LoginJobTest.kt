package ua.com.welnolor

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import bankapi.BankApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.authorization.otp.AuthOtpFragment
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneFragment
import ua.com.welnolor.core.modules.authorization.pin.AuthPinCardsFragment
import ua.com.welnolor.core.modules.main.MainActivity

/**
 * The login job from the app's start, as a user does it: the phone number, the OTP the bank API
 * stand-in sent, the PIN; the app then opens its main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApplication::class)
class LoginJobTest {
    companion object {
        lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun startBankApi() {
            server = BankApiServer.startForApp()
        }

        fun editTexts(view: View): List<EditText> = when (view) {
            is EditText -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Presses the view that shows [text] (the clickable view that holds it). */
        fun press(view: View, text: String): Boolean {
            if (view is android.widget.TextView && view.text.toString() == text && view.isShown) {
                var v: View? = view
                while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
                return v?.performClick() ?: false
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) if (press(view.getChildAt(i), text)) return true
            return false
        }

        /** Taps the Compose element that shows [text]. */
        fun tap(view: View, text: String): Boolean {
            if (view is RootForTest) {
                val node = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                    n.config.getOrNull(SemanticsActions.OnClick) != null &&
                        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
                }
                if (node != null) return node.config[SemanticsActions.OnClick].action!!.invoke()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) if (tap(view.getChildAt(i), text)) return true
            return false
        }
    }

    /** Job 2: from the launcher, phone → OTP → PIN against the bank API stand-in, into the main screen. */
    @Test
    fun login() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, launch).setup().get()
        AppStart.settle(3)
        // the user allows what the first open asks for
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppStart.settle(3)
        val root = activity.window.decorView
        fun screen() = activity.supportFragmentManager.fragments.last()

        assertTrue(screen() is AuthPhoneFragment)
        root.findViewById<EditText>(R.id.etPhoneNumber).setText(server.state.client.phone.removePrefix("+380"))
        AppStart.settle(1)
        assertTrue(tap(root, "Далі"))
        AppStart.settle(4)

        assertTrue(screen() is AuthOtpFragment)
        val otpFields = editTexts(root.findViewById(R.id.otpView))
        server.state.lastOtp().forEachIndexed { i, c -> otpFields[i].setText(c.toString()) }
        AppStart.settle(4)

        assertTrue(screen() is AuthPinCardsFragment)
        server.state.client.pin.forEach { assertTrue(press(root, it.toString())); AppStart.settle(1) }
        AppStart.settle(6)

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
