package ua.com.welnolor

import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.mob_pay.MopPayFragment
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment
import java.math.BigDecimal

/** The payments archive from the app's start: the payments hub's archive button. */
class PaymentsArchiveJobTest : PhoneJobTest() {
    /** What the archive's screen shows, as the elements the user may touch. */
    private fun nodes(root: View): List<SemanticsNode> =
        Phone.composeRoots(root).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The icons the archive's screen offers to tap (the filters and their kinds), in the order they show. */
    private fun icons(root: View): List<SemanticsNode> =
        nodes(root).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Image && it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * The archive lists the payments that the bank holds as sent by the client; the filters' categories are the
     * bank's, and "Мобільний зв'язок", "Показати" leaves the top-ups alone; the top-up held and "Поділитися квитанціями" has the bank make its receipt,
     * which shows; a tapped top-up opens the card's operation
     * that carried it out, and "Повторити платіж" opens the top-up of the same phone with the same amount.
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
        server.state.newPayment(card.hashPan).apply {
            recipient = "4111 **** **** 1111"
            purpose = "Переказ на картку"
            amount = BigDecimal("700.00")
            status = "DONE"
        }
        val screen = openFromWallet("Інші платежі")
        assertTrue(screen.supportFragmentManager.fragments.last() is OtherPaymentsFragment)
        val archiveButton = ArrayList<View>()
        screen.window.decorView.findViewsWithText(archiveButton, "Архів", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        assertTrue(archiveButton.single().click())
        Phone.settle(10)
        // the list's rows are composed as frames are drawn
        Phone.frames(screen.window.decorView)
        assertTrue(screen.supportFragmentManager.fragments.last() is PaymentsArchiveMainFragment)
        val texts = Phone.shownTexts(screen.window.decorView)
        assertTrue(texts.toString(), "+380501112233" in texts && "Поповнення мобільного" in texts)
        assertTrue(texts.toString(), "4111 **** **** 1111" in texts)
        // the filters (the last icon), their categories (the third of home, dates, categories, sums): the bank's
        val root = screen.window.decorView
        icons(root).last().click()
        Phone.frames(root)
        icons(root)[4].click()
        Phone.frames(root)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Перекази", "Мобільний зв'язок", "Штрафи")))
        assertTrue(Phone.tap(root, "Мобільний зв'язок"))
        Phone.frames(root)
        assertTrue(Phone.tap(root, "Показати"))
        Phone.frames(root)
        // the bank gives the payments of that category alone
        assertTrue(Phone.shownTexts(root).toString(), "+380501112233" in Phone.shownTexts(root) && "4111 **** **** 1111" !in Phone.shownTexts(root))
        // the top-up held (long tap) and its receipt shared: the bank makes it, the phone shows it
        val topUp = server.state.payments.values.single { it.recipient == "+380501112233" }
        nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == topUp.recipient } }
            .longClick()
        Phone.frames(root)
        assertTrue(Phone.tap(root, "Поділитися квитанціями"))
        Phone.settle(3)
        val receipts = server.state.certificates.values.last()
        assertTrue(receipts.text, receipts.kind == "archiveReceipts" && "receipt ${topUp.id} to +380501112233" in receipts.text && "sum 150.00" in receipts.text)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single()
        assertTrue(Phone.shownTexts(sheet.dialog!!.window!!.decorView).contains("Квитанція"))
        sheet.dismiss()
        Phone.settle(1)
        // a tap lets the held row go, the next opens it
        assertTrue(Phone.tap(root, "+380501112233"))
        Phone.frames(root)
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
