package ua.com.welnolor

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment
import ua.com.welnolor.core.modules.main.mob_pay.SuccessMobPayFragment
import java.math.BigDecimal

/** The mobile top-up from the app's start: the wallet's fast button, the phone, the amount, the payment sent. */
class MobileTopUpJobTest : PhoneJobTest() {
    /**
     * Job 18: "Поповнити мобільний" on the wallet offers the number the client topped up before, with its amount;
     * the client's phone, 100, "Поповнити", "На головну": the bank carries out the top-up.
     */
    @Test
    fun topUp() {
        server.state.newPayment(server.state.cards.first().hashPan).apply {
            recipient = "+380671112233"
            purpose = "Поповнення мобільного"
            amount = BigDecimal("50.00")
            status = "DONE"
        }
        val screen = openFromWallet("Поповнити мобільний")
        assertTrue(screen.supportFragmentManager.fragments.any { it is MobPayFirstFragment })
        val root = screen.window.decorView
        val recent = Phone.shownAmounts(root)
        assertTrue(recent.toString(), "+380671112233" in recent && recent.any { it.startsWith("50") && "₴" in it })
        root.findViewById<EditText>(R.id.phoneInput).setText(server.state.client.phone)
        Phone.settle(2)
        assertTrue(Phone.press(root, "Далі"))
        Phone.settle(4)
        root.findViewById<EditText>(R.id.amountInput).setText("100")
        Phone.settle(3)
        assertTrue(Phone.press(root, "Поповнити"))
        Phone.settle(5)
        assertTrue(screen.supportFragmentManager.fragments.any { it is SuccessMobPayFragment })
        // the bank has the top-up of the client's phone from the first card
        val card = server.state.cards.first()
        val payment = server.state.payments.values.single { it.status == "PENDING" }
        assertEquals(server.state.client.phone to "100.00", payment.recipient to payment.amount.toPlainString())
        assertEquals(card.hashPan, payment.hashPanA)
        leaveSuccessScreen(root, payment, card, "101.00")
    }
}
