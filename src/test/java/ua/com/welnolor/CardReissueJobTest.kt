package ua.com.welnolor

import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.card_reissue.CardNoTokenFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** Card reissue from the app's start: the settings of a card that expires soon offer a new virtual card. */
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
        // the account's latest operation, now the new card's, heads its statement (a busy machine answers later)
        val latest = server.state.operations.filter { it.hashPan == card.hashPan }.maxBy { it.time }.purpose
        var wallet = Phone.shownTexts(main.window.decorView)
        for (i in 1..5) if (latest !in wallet) wallet = Phone.settle(2).let { Phone.shownTexts(main.window.decorView) }
        assertTrue(wallet.toString(), card.number in wallet && old.number !in wallet && latest in wallet)
    }
}
