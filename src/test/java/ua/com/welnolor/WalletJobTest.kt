package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

/** The wallet from the app's start: after the login it shows the client's cards as the bank has them. */
class WalletJobTest : PhoneJobTest() {
    /** Job 4: the wallet's card carousel opens on the first card, with its name, masked number and balance. */
    @Test
    fun wallet() {
        val activity = openMainScreen()
        Phone.settle(8)
        // the app groups digits with no-break spaces
        val texts = Phone.shownTexts(activity.window.decorView).map { it.replace(Regex("[\\s\u00A0\u202F]"), " ") }
        val card = server.state.cards.first()
        val balance = String.format(Locale.US, "%,.2f ₴", card.balance).replace(',', ' ')
        assertTrue(texts.toString(), card.name in texts && card.number in texts && balance in texts)
    }
}
