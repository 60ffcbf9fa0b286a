package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.tds.newProcess.TdsDialog
import java.math.BigDecimal

/** A shop's 3-D Secure purchase from the app's start: the bank asks over the app's socket, the client confirms it. */
class SecurePurchaseJobTest : PhoneJobTest() {
    /**
     * While the client is on the main screen, a shop asks for 1499.00 ₴ by the hryvnia card with
     * 3-D Secure; the bank holds the purchase and tells the app over its socket, and the app shows the sheet
     * with the shop and the amount; "Підтвердити" has the bank confirm the purchase and take it off the card.
     */
    @Test
    fun confirmPurchase() {
        val main = openMainScreen()
        Phone.settle(8)
        val card = server.state.cards.first()
        val before = card.balance
        val purchase = server.askToConfirmPurchase(card, "Rozetka", BigDecimal("1499.00"))
        Phone.settle(6)
        assertTrue(main.supportFragmentManager.findFragmentByTag("TdsDialog") is TdsDialog)
        // the sheet sets the amount's sign apart with a space of its own, besides the one the bank's amount has
        val texts = Phone.windows().flatMap { Phone.shownTexts(it) }.map { it.replace(Regex("\\s+"), " ") }
        assertTrue(texts.toString(), "Rozetka" in texts && "1499.00 ₴" in texts && "Підтвердіть оплату:" in texts)

        assertTrue(Phone.windows().any { Phone.tap(it, "Підтвердити") })
        Phone.settle(6)
        assertEquals("CONFIRMED", purchase.status)
        assertEquals(before.subtract(BigDecimal("1499.00")), card.balance)
        assertNull(main.supportFragmentManager.findFragmentByTag("TdsDialog"))
    }
}
