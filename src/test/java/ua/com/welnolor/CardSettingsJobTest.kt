package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsFragmentNew

/** The card's settings from the app's start: the wallet's settings button on the card, then blocking the card. */
class CardSettingsJobTest : PhoneJobTest() {
    /**
     * Job 5: the wallet's first card, a credit card, shows its limit and the client's own money; the settings button on the wallet's first card opens its settings with the card's full number
     * and IBAN from the bank and its internet payments limit; "Заблокувати картку" has the bank block the card, and the screen shows it blocked.
     */
    @Test
    fun blockCard() {
        val screen = openFromMain {
            // the credit card's line: its limit, and the client's own money beside it (no debt)
            val line = Phone.shownAmounts(it).filter { t -> "Кредитний ліміт" in t || "кошти" in t }
            assertTrue(line.toString(), line.any { t -> "Власні кошти" in t } && line.none { t -> "Кредитні кошти" in t })
            it.findViewById<View>(R.id.ivCardSettings).performClick()
        }
        assertTrue(screen.supportFragmentManager.fragments.any { it is CardSettingsFragmentNew })
        val root = screen.window.decorView
        val card = server.state.cards.first()
        // the screen joins "IBAN:" and the IBAN with a no-break space
        val texts = Phone.shownAmounts(root)
        assertTrue(texts.toString(), card.pan.chunked(4).joinToString(" ") in texts && "IBAN: ${card.iban}" in texts)
        // the bank offers the card's internet payments limit
        assertTrue(root.findViewById<View>(R.id.cvInetPaymentsContainer).isShown)

        assertTrue(Phone.press(root, "Заблокувати картку"))
        Phone.settle(6)
        // the bank blocked that card, and no other
        assertEquals(listOf(card), server.state.cards.filter { it.blocked })
        val after = Phone.shownTexts(root)
        assertTrue(after.toString(), "Розблокувати картку" in after && "Картку заблоковано" in after)
    }
}
