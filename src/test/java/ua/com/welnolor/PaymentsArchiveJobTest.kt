package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.mob_pay.MopPayFragment
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment
import java.math.BigDecimal

/** The payments archive from the app's start: the payments hub's archive button. */
class PaymentsArchiveJobTest : PhoneJobTest() {
    /**
     * Job 20: the archive lists the payments that the bank holds as sent by the client; a tapped top-up opens the card's
     * operation that carried it out, and "Повторити платіж" opens the top-up of the same phone with the same amount.
     */
    @Test
    fun archive() {
        val card = server.state.cards.first()
        server.state.newPayment(card.hashPan).apply {
            recipient = "+380501112233"
            purpose = "Поповнення мобільного"
            amount = BigDecimal("150.00")
            status = "DONE"
            operation = server.state.debit(card.hashPan, amount, recipient, purpose).id
        }
        val screen = openFromWallet("Інші платежі")
        assertTrue(screen.supportFragmentManager.fragments.last() is OtherPaymentsFragment)
        val archiveButton = ArrayList<View>()
        screen.window.decorView.findViewsWithText(archiveButton, "Архів", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        assertTrue(archiveButton.single().performClick())
        Phone.settle(10)
        // the list's rows are composed as frames are drawn
        Phone.frames(screen.window.decorView)
        assertTrue(screen.supportFragmentManager.fragments.last() is PaymentsArchiveMainFragment)
        val texts = Phone.shownTexts(screen.window.decorView)
        assertTrue(texts.toString(), "+380501112233" in texts && "Поповнення мобільного" in texts)
        assertTrue(Phone.tap(screen.window.decorView, "+380501112233"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is StatementDetailsFragment)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Поповнення мобільного", "-150.00 ₴")))
        assertTrue(Phone.press(screen.window.decorView, "Повторити платіж"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is MopPayFragment)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("+380501112233", "150.00")))
    }
}
