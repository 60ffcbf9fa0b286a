package ua.com.welnolor

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay.CommunalPaySuccessFragment
import ua.com.welnolor.core.modules.main.taxes.FindTaxesNewFragment
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import java.math.BigDecimal

/** Taxes paid by requisites from the app's start: the wallet's button, a tax office found by name, its form, paid from the card. */
class TaxPaymentJobTest : PhoneJobTest() {
    /**
     * "Платіж за IBAN" shows the client's saved tax payments; "Київськ" finds the tax office of the Kyiv
     * region; its form takes the payer's tax number and 850, "Далі", "Оплатити", "На головну": the bank carries out
     * the payment to the office's account.
     */
    @Test
    fun payTax() {
        val screen = openFromWallet("Платіж за IBAN")
        val root = screen.window.decorView
        fun shows(fragment: Class<*>) = screen.supportFragmentManager.fragments.any { fragment.isInstance(it) }
        assertTrue(shows(FindTaxesNewFragment::class.java))
        assertTrue(server.state.taxTemplates.single().name in Phone.shownTexts(root))
        root.findViewById<EditText>(R.id.etIban).setText("Київськ")
        Phone.settle(4)
        val office = server.state.taxRecipients.single { "Київськ" in it.name }
        assertTrue(Phone.press(root, office.name))
        Phone.settle(5)
        // the office's account is given; the purpose in the budget's format takes the payer's tax number
        assertTrue(office.iban in Phone.shownTexts(root))
        Phone.typeInto(Phone.field(root, "РНОКПП платника*"), "3012345678")
        Phone.typeInto(Phone.field(root, "Сума*"), "850")
        Phone.settle(3)
        assertTrue("*;101;3012345678;${office.purpose}" in Phone.shownTexts(root))
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(5)
        assertTrue(shows(PrePayInfoFragment::class.java))
        val card = server.state.cards.first()
        val before = card.balance
        assertTrue(Phone.press(root, "Оплатити"))
        Phone.settle(3)
        assertTrue(shows(CommunalPaySuccessFragment::class.java))
        // the bank holds the payment from the first card while the client may still cancel it, then carries it out
        val payment = server.state.payments.values.single { it.recipient == office.name }
        assertEquals("850.00", payment.amount.toPlainString())
        assertEquals(card.hashPan, payment.hashPanA)
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(5)
        assertEquals("DONE", payment.status)
        assertEquals(before.subtract(BigDecimal("850.00")), card.balance)
    }
}
