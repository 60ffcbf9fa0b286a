package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment

/** The payments hub from the app's start: the wallet's "Інші платежі". */
class PaymentsJobTest : PhoneJobTest() {
    /** The hub lists the kinds of payment, and each opens its own screen (here the card transfer). */
    @Test
    fun paymentsHub() {
        assertTrue(topScreen(openFromHub("Переказ на картку")) is TransferToCardFragment)
    }
}
