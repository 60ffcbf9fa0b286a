package ua.com.welnolor

import bankapi.BankApiServer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.com.welnolor.core.modules.main.MainActivity
import java.util.Locale

/** The wallet from the app's start: after the login it shows the client's cards as the bank has them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApplication::class)
class WalletJobTest {
    companion object {
        lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun startBankApi() {
            server = BankApiServer.startForApp()
        }
    }

    /** Job 4: the wallet's card carousel opens on the first card, with its name, masked number and balance. */
    @Test
    fun wallet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server)).setup().get()
        Phone.settle(8)
        // the app groups digits with no-break spaces
        val texts = Phone.shownTexts(activity.window.decorView).map { it.replace(Regex("[\\s\u00A0\u202F]"), " ") }
        val card = server.state.cards.first()
        val balance = String.format(Locale.US, "%,.2f ₴", card.balance).replace(',', ' ')
        assertTrue(texts.toString(), card.name in texts && card.number in texts && balance in texts)
    }
}
