package ua.com.welnolor

import bankapi.BankApiServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
    }

    /** Job 2: from the launcher, phone → OTP → PIN against the bank API stand-in, into the main screen. */
    @Test
    fun login() {
        assertEquals(MainActivity::class.java.name, Phone.logIn(server).component!!.className)
    }
}
