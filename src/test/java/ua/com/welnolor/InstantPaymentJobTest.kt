package ua.com.welnolor

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsFragment
import ua.com.welnolor.core.modules.main.instantPayments.prePay.InstantPaymentsPrePayFragment
import ua.com.welnolor.core.modules.main.instantPayments.success.InstantPaymentSuccessFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.TemplateFragment
import java.math.BigDecimal

/** An instant payment from the app's start: payments by requisites, a person's IBAN, the form, paid from the card. */
class InstantPaymentJobTest : PhoneJobTest() {
    /**
     * Job 14: "Платежі за реквізитами" in the payments hub, a Ukrainian IBAN typed in the search opens the instant
     * payment form; the recipient's name and tax number, the purpose and 900, "Далі": the bank prices it (900 and
     * 5.00 commission) for the first card, "Оплатити", "На головну": the bank carries it out from the card.
     */
    @Test
    fun payByIban() {
        val screen = openFromHub("Платежі за реквізитами")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is TemplateFragment)
        val iban = "UA433052990000026201234567890"
        Phone.typeInto(root.findViewById<EditText>(R.id.etSearch), iban)
        Phone.settle(6)
        assertTrue(topScreen(screen) is InstantPaymentsFragment)
        assertTrue(iban in Phone.shownTexts(root))
        Phone.typeInto(Phone.field(root, "Отримувач"), "Олена Коваль")
        Phone.typeInto(Phone.field(root, "ІПН отримувача"), "3012345678")
        Phone.typeInto(Phone.field(root, "Призначення платежу"), "Повернення боргу за ремонт")
        Phone.typeInto(Phone.field(root, "Сума"), "900")
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InstantPaymentsPrePayFragment)
        val card = server.state.cards.first()
        val shown = Phone.shownAmounts(root)
        assertTrue(shown.containsAll(listOf("900.00 ₴", "5.00 ₴", "905.00 ₴", Phone.hryvnias(card.available()))))
        assertTrue(Phone.tap(root, "Оплатити"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is InstantPaymentSuccessFragment)
        // the bank holds the payment to the person from the first card while the client may still cancel it
        val payment = server.state.payments.values.single { it.recipient == "Олена Коваль" }
        assertEquals("Повернення боргу за ремонт", payment.purpose)
        assertEquals(BigDecimal("900.00") to BigDecimal("5.00"), payment.amount to payment.commission)
        assertEquals(card.hashPan, payment.hashPanA)
        assertEquals("PENDING", payment.status)
        leaveSuccessScreen(root, payment, card, "905.00")
    }
}
