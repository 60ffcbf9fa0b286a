package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import java.math.BigDecimal

/** The payments archive from the app's start: the payments hub's archive button. */
class PaymentsArchiveJobTest : PhoneJobTest() {
    /** Job 20: the archive lists the payments that the bank holds as sent by the client. */
    @Test
    fun archive() {
        server.state.newPayment(server.state.cards.first().hashPan).apply {
            recipient = "+380501112233"
            purpose = "Поповнення мобільного"
            amount = BigDecimal("150.00")
            status = "DONE"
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
    }
}
