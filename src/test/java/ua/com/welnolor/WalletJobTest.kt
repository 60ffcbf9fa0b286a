package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test

/** The wallet from the app's start: after the login it shows the client's cards as the bank has them. */
class WalletJobTest : PhoneJobTest() {
    /** The wallet's card carousel opens on the first card, with its name, masked number and balance. */
    @Test
    fun wallet() {
        val activity = openMainScreen()
        Phone.settle(8)
        val texts = Phone.shownAmounts(activity.window.decorView)
        val card = server.state.cards.first()
        val balance = Phone.hryvnias(card.available())
        assertTrue(texts.toString(), card.name in texts && card.number in texts && balance in texts)
    }
}
