package ua.com.welnolor

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.transferToCard.success.SuccessTransferFragment

/** The card-to-card transfer from the app's start: the wallet's button, another bank's card, the amount, sent. */
class CardTransferJobTest : PhoneJobTest() {
    /**
     * Job 11: "Переказ на картку", a card number, 1 500, "Переказати": the success screen offers to save the transfer as
     * a template, named "Тато" it is the bank's; "На головну": the bank carries out the transfer with its 1% (at least
     * 10) commission. "Переказ на картку" again offers the templates; a long press on "Тато", "Редагувати шаблон" and a
     * new name renames it at the bank; a long press on "Мама", "Видалити шаблон" deletes it there.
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
        leaveSuccessScreen(root, payment, card, "1515.00")

        assertTrue(Phone.press(main.window.decorView, "Переказ на картку"))
        Phone.settle(2)
        val again = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(5)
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
    }

    /** Long-presses the template [name] on the transfer screen of [screen] and taps [action] in the menu that opens; returns the template's card. */
    private fun templateAction(screen: FragmentEnvironment, name: String, action: String): View {
        fun find(v: View): TextView? = if (v is TextView && v.text.toString() == name && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val card = generateSequence(find(screen.window.decorView) as View?) { it.parent as? View }.first { it.id == R.id.mcvButton }
        assertTrue(card.performLongClick())
        Phone.settle(1)
        val menu = topScreen(screen).childFragmentManager.fragments.last() as DialogFragment
        assertTrue(Phone.tap(menu.dialog!!.window!!.decorView, action))
        Phone.settle(1)
        return card
    }
}
