package ua.com.welnolor

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessTransferFragment

/** The card-to-card transfer from the app's start: the wallet's button, another bank's card, the amount, sent. */
class CardTransferJobTest : PhoneJobTest() {
    /** Job 11: "Переказ на картку", a card number, 1 500, "Переказати", "На головну": the bank carries out the transfer with its 1% (at least 10) commission. */
    @Test
    fun transfer() {
        val screen = openFromWallet("Переказ на картку")
        val root = screen.window.decorView
        root.findViewById<EditText>(R.id.etPhoneOrName).setText("4111111111111111")
        Phone.settle(5)
        root.findViewById<EditText>(R.id.etAmount).setText("1500")
        Phone.settle(5)
        assertTrue(Phone.shownTexts(root).toString(), "15.00 ₴" in Phone.shownTexts(root))
        assertTrue(Phone.press(root, "Переказати"))
        Phone.settle(6)
        assertTrue(screen.supportFragmentManager.fragments.any { it is SuccessTransferFragment })
        val card = server.state.cards.first()
        val payment = server.state.payments.values.single { it.status == "PENDING" }
        assertEquals("4111 **** **** 1111" to "1500.00", payment.recipient to payment.amount.toPlainString())
        assertEquals(card.hashPan, payment.hashPanA)
        leaveSuccessScreen(root, payment, card, "1515.00")
    }
}
