package ua.com.welnolor

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.card_reissue.ActivationInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNoTokenFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNumberManualInputFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardScanFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** Card reissue from the app's start: the settings of a card that expires soon offer a new virtual card; a plastic card the bank delivered is activated. */
class CardReissueJobTest : PhoneJobTest() {
    /**
     * Job 35: the hryvnia card expires next month, so its settings (the wallet's settings button) offer
     * "Перевипуск картки"; the bank's check opens the reissue screen for that card, "Перевипустити картку" has the
     * bank issue a new virtual card on the card's account and asks for its PIN; saved, the bank sets it, the
     * result screen shows the new number's last digits and "На головну" opens the main screen on the new card, with
     * the account's operations.
     */
    @Test
    fun reissueExpiringCard() {
        val old = server.state.cards.first()
        old.expiry = YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MM/yy"))
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).performClick() }
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Перевипуск картки"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is VirtualReissueInfoFragment)
        val info = Phone.shownTexts(root)
        assertTrue(info.toString(), "Перевипуск картки\n${old.name} UAH ${old.number}" in info)

        assertTrue(Phone.press(root, "Перевипустити картку"))
        Phone.settle(6)
        val sheet = topScreen(screen).childFragmentManager.fragments.last() as DialogFragment
        val sheetRoot = sheet.dialog!!.window!!.decorView
        assertTrue("Створіть PIN-код" in Phone.shownTexts(sheetRoot))
        val pinFields = Phone.editTexts(sheetRoot.findViewById(R.id.otpView1))
        "2580".forEachIndexed { i, c -> pinFields[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(6)

        // the bank closed the old card and issued the new one on its account, with its money and the PIN typed
        val card = server.state.cards.first()
        assertFalse(old in server.state.cards)
        assertEquals(listOf(old.iban, old.balance, "2580"), listOf(card.iban, card.balance, card.pin))
        assertTrue(topScreen(screen) is CardNoTokenFragment)
        val result = Phone.shownTexts(root)
        assertTrue(result.toString(), "Перевипустити віртуальну картку" in result && "**** ${card.pan.takeLast(4)}" in result)

        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(4)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        Phone.settle(8)
        // the account's latest operation, now the new card's, heads its statement below the bank's messages (a busy
        // machine answers later)
        val latest = server.state.operations.filter { it.hashPan == card.hashPan }.maxBy { it.time }.purpose
        val list = main.findViewById<View>(R.id.vpStatements).findViewById<RecyclerView>(R.id.rvRequest)
        val wallet = mutableListOf<String>()
        walletShows(main, 20) {
            wallet += Phone.shownTexts(main.window.decorView).filter { it !in wallet }
            (latest in wallet).also { if (!it) list.scrollBy(0, list.height / 4) }
        }
        assertTrue(wallet.toString(), card.number in wallet && old.number !in wallet && latest in wallet)
    }

    /**
     * Job 35: the bank delivered a plastic card for the hryvnia card's account, so its settings offer the activation
     * ("Перевипуск картки"): the activation screen, "Далі" past the camera to typing the card's number, which the bank
     * checks, then its CVV: the bank activates the plastic in the old card's place and asks for its PIN; saved, the
     * result screen shows the new number's last digits.
     */
    @Test
    fun activatePlasticCard() {
        val old = server.state.cards.first()
        val pan = server.state.deliverPlastic(old)
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).performClick() }
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.press(screen.window.decorView, "Перевипуск картки"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is ActivationInfoFragment)
        assertTrue(top().findViewById<View>(R.id.nexBtn1).performClick())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardScanFragment)
        assertTrue(top().findViewById<View>(R.id.btnNext).performClick())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardNumberManualInputFragment)

        top().findViewById<EditText>(R.id.etCardNumber).setText(pan)
        Phone.settle(1)
        assertTrue(top().findViewById<View>(R.id.btnNext).performClick())
        Phone.settle(2)
        assertTrue(old.plasticChecked)
        top().findViewById<EditText>(R.id.cvvInfo).setText(old.plasticCvv)
        Phone.settle(2)
        assertTrue(top().findViewById<View>(R.id.btnNext).performClick())
        Phone.settle(4)

        // the bank activated the plastic on the old card's account, with its money, and asks for its PIN
        val card = server.state.cards.first()
        assertEquals(listOf(pan, old.iban, old.balance), listOf(card.pan, card.iban, card.balance))
        assertFalse(old in server.state.cards)
        val sheet = topScreen(screen).childFragmentManager.fragments.last() as DialogFragment
        val sheetRoot = sheet.dialog!!.window!!.decorView
        val pinFields = Phone.editTexts(sheetRoot.findViewById(R.id.otpView1))
        "1470".forEachIndexed { i, c -> pinFields[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(4)
        assertEquals("1470", card.pin)
        assertTrue(topScreen(screen) is CardNoTokenFragment)
        assertTrue(shown(screen).toString(), "**** ${pan.takeLast(4)}" in shown(screen))
    }
}
