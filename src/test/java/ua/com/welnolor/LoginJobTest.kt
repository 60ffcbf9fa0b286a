package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Test
import ua.com.welnolor.core.modules.main.MainActivity

/**
 * The login job from the app's start, as a user does it: the phone number, the OTP the bank API
 * stand-in sent, the PIN; the app then opens its main screen.
 */
class LoginJobTest : PhoneJobTest() {
    /** Job 2: from the launcher, phone → OTP → PIN against the bank API stand-in, into the main screen. */
    @Test
    fun login() {
        assertEquals(MainActivity::class.java.name, Phone.logIn(server).component!!.className)
    }
}
