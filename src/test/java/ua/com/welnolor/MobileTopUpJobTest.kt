package ua.com.welnolor

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment
import ua.com.welnolor.core.modules.main.mob_pay.SuccessMobPayFragment
import java.math.BigDecimal
import java.time.LocalDate

/** The mobile top-up from the app's start: the wallet's fast button, the phone, the amount, the payment sent. */
class MobileTopUpJobTest : PhoneJobTest() {
    /**
     * "Поповнити мобільний" on the wallet offers the number the client topped up before, with its amount;
     * the client's phone, 100; "Зробити регулярним" offers the bank's periods, "Щомісяця" and "Зберегти"; "Поповнити":
     * the success screen tells the period, "На головну": the bank carries out the top-up and keeps it as a regular
     * payment, monthly from the same day next month.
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
        assertTrue(root.findViewById<View>(R.id.makeRegularBtn).click())
        Phone.settle(2)
        val sheet = (screen.supportFragmentManager.fragments.last().childFragmentManager.fragments.last() as DialogFragment)
            .requireDialog().window!!.decorView
        assertTrue(Phone.shownTexts(sheet).toString(), Phone.press(sheet, "Щомісяця"))
        Phone.settle(1)
        assertTrue(sheet.findViewById<View>(R.id.tvSave).click())
        Phone.settle(1)
        assertTrue(Phone.press(root, "Поповнити"))
        Phone.settle(5)
        assertTrue(screen.supportFragmentManager.fragments.any { it is SuccessMobPayFragment })
        assertTrue(Phone.shownTexts(root).toString(), "Щомісяця" in Phone.shownTexts(root))
        // the bank has the top-up of the client's phone from the first card
        val card = server.state.cards.first()
        val payment = server.state.payments.values.single { it.status == "PENDING" }
        assertEquals(server.state.client.phone to "100.00", payment.recipient to payment.amount.toPlainString())
        assertEquals(card.hashPan, payment.hashPanA)
        leaveSuccessScreen(root, payment, card, "101.00")
        val regular = server.state.regularPayments.last()
        assertEquals(listOf("MOBILE", server.state.client.phone, "100.00", "monthly", card.hashPan),
            listOf(regular.type, regular.creditValue, regular.amount.toPlainString(), regular.period, regular.hashPan))
        assertEquals(LocalDate.now().plusMonths(1), regular.dateStart)
    }
}
