package ua.com.welnolor

import android.widget.EditText
import com.example.core.bus.Bus
import com.example.domain.confirm.usecase.ConfirmUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.com.welnolor.core.modules.authorization.otp.AuthOtpFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.senderBridge.SmsOtpData

/**
 * The login job from the app's start, as a user does it: the phone number, the OTP the bank API
 * stand-in sent, the PIN; the app then opens its main screen.
 */
class LoginJobTest : PhoneJobTest() {
    /**
     * From the launcher, phone → OTP → PIN against the bank API stand-in, into the main screen, with no error shown
     * (no request the bank does not know: the fast-access buttons, sent after each login, are kept by the bank);
     * a service of the bank that answers 5xx on the way is reported to the bank as an error event.
     */
    @Test
    fun login() {
        // the bank's messages service is down this time
        server.state.outages += "communications/counter"
        val next = Phone.logIn(server)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        Phone.settle(6)
        assertFalse(ShadowToast.showedToast("Query returned empty result set."))
        // the service's 5xx answer reported: the bank keeps the error event with the endpoint
        assertTrue(server.state.errorEvents.toString(), server.state.errorEvents.any { "communications/counter" in it })
    }

    /** A wrong OTP is refused; the user reads the bank's own words and stays on the OTP screen. */
    @Test
    fun wrongOtp() {
        val activity = Phone.openLogin()
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.etPhoneNumber).setText(server.state.client.phone.removePrefix("+380"))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(4)
        val wrong = server.state.lastOtp().map { '0' + (it - '0' + 1) % 10 }
        Phone.editTexts(root.findViewById(R.id.otpView)).forEachIndexed { i, field -> field.setText(wrong[i].toString()) }
        Phone.settle(4)
        assertEquals("Код з SMS невірний, спробуйте ще раз", ShadowToast.getTextOfLatestToast())
        assertFalse(server.state.sessions.values.last().confirmed)
        assertTrue(activity.supportFragmentManager.fragments.last() is AuthOtpFragment)
    }

    /** An SMS read on the OTP screen without the "код:" marker fills no field: the user types the code. */
    @Test
    fun smsWithoutCodeMarker() {
        val activity = Phone.openLogin()
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.etPhoneNumber).setText(server.state.client.phone.removePrefix("+380"))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(4)
        Bus.getInstance().post(SmsOtpData("Ваш пароль ${server.state.lastOtp()}"))
        Phone.settle(2)
        assertEquals(listOf("", "", "", ""), Phone.editTexts(root.findViewById(R.id.otpView)).map { it.text.toString() })
    }

    /** A fresh phone keeps no confirmation: reading the stored one fails as an empty result, not with a null. */
    @Test
    fun noStoredConfirmation() {
        val confirm = GlobalContext.get().get<ConfirmUseCase>()
        val failure = runCatching { runBlocking(Dispatchers.IO) { confirm.getConfirmFromBD() } }.exceptionOrNull()
        assertTrue(failure.toString(), failure is IllegalStateException)
    }
}
