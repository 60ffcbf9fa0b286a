package ua.com.welnolor

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.transferToCard.RequestToPayFragment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessRequestFragment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessTransferFragment
import java.math.BigDecimal

/** The card-to-card transfer from the app's start: the wallet's button, another bank's card, the amount, sent. */
class CardTransferJobTest : PhoneJobTest() {
    /**
     * Job 11: "Переказ на картку", a card number, 1 500, "Переказати": the success screen offers to save the transfer as
     * a template, named "Тато" it is the bank's; "На головну": the bank carries out the transfer with its 1% (at least
     * 10) commission. "Переказ на картку" again offers the templates; a long press on "Тато", "Редагувати шаблон" and a
     * new name renames it at the bank; a long press on "Мама", "Видалити шаблон" deletes it there. The request to pay:
     * a phone, 500 and a comment sent: the bank sends the request, the money to come to the client's card.
     */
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
        val balance = card.balance
        val payment = server.state.payments.values.single { it.status == "PENDING" }
        assertEquals("4111 **** **** 1111" to "1500.00", payment.recipient to payment.amount.toPlainString())
        assertEquals(card.hashPan, payment.hashPanA)
        assertTrue(Phone.press(root, "Зберегти як шаблон"))
        Phone.settle(1)
        val naming = (screen.supportFragmentManager.fragments.last() as DialogFragment).requireView()
        naming.findViewById<EditText>(R.id.etField).setText("Тато")
        assertTrue(naming.findViewById<View>(R.id.tvSave).performClick())
        Phone.settle(2)
        val saved = server.state.templates.single { it.name == "Тато" }
        assertEquals("4111111111111111", saved.recipient)
        assertTrue("Зберегти як шаблон" !in Phone.shownTexts(root))
        // the cancel time may run out while the template is named: the bank takes the money once, as the app confirms
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(3)
        assertEquals("DONE", payment.status)
        assertEquals(balance.subtract(BigDecimal("1515.00")), card.balance)

        val again = openAgainFromMain("Переказ на картку")
        val form = again.window.decorView
        assertTrue(Phone.shownTexts(form).toString(), Phone.shownTexts(form).containsAll(listOf("Мама", "Тато")))
        templateAction(again, "Тато", "Редагувати шаблон").findViewById<EditText>(R.id.etTitle).setText("Тато Іван")
        assertTrue(form.findViewById<View>(R.id.templateEditActions).findViewById<View>(R.id.tvSave).performClick())
        Phone.settle(2)
        assertEquals("Тато Іван", saved.name)
        templateAction(again, "Мама", "Видалити шаблон")
        Phone.settle(2)
        assertEquals(listOf("Тато Іван"), server.state.templates.filter { it.purpose == "Переказ на картку" }.map { it.name })
        assertTrue(Phone.shownTexts(form).toString(), "Мама" !in Phone.shownTexts(form))

        assertTrue(form.findViewById<View>(R.id.r2pLayout).performClick())
        Phone.settle(3)
        assertTrue(topScreen(again) is RequestToPayFragment)
        Phone.typeInto(form.findViewById(R.id.phoneNumberInput), "+380671112233")
        Phone.typeInto(form.findViewById(R.id.amountInput), "500")
        Phone.typeInto(form.findViewById(R.id.commentInput), "За квитки")
        Phone.settle(2)
        assertTrue(form.findViewById<View>(R.id.nextBtn).performClick())
        Phone.settle(3)
        assertTrue(topScreen(again) is SuccessRequestFragment)
        val request = server.state.payRequests.single()
        assertEquals(listOf("+380671112233", "500.00", card.hashPan, "За квитки"),
            listOf(request.phone, request.amount.toPlainString(), request.hashPan, request.comment))
        assertTrue(shown(again).toString(), shown(again).containsAll(listOf("Запит на оплату надіслано", "+380671112233")))
    }
}
