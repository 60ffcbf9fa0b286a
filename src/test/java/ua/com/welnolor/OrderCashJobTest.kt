package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.main.order_cash.archivePay.ArchivePayFragment
import ua.com.welnolor.core.modules.main.order_cash.manual.OrderCashFragment
import ua.com.welnolor.core.modules.main.order_cash.pay.OrderCashPreviewFragment
import ua.com.welnolor.core.modules.main.order_cash.success.OrderCashSuccessFragment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The cash order from the app's start: the card's settings, "Замовити готівку", the archive of orders, the amount, the branch and the day. */
class OrderCashJobTest : PhoneJobTest() {
    /**
     * On the first card's settings "Замовити готівку" shows what the client's hryvnias allow;
     * 5000 ₴ at a Kyiv branch the bank lists, on the first day it gives cash, "Далі", "Замовити":
     * the bank records the order and holds the sum on the card. Before it, the archive (the toolbar's icon) lists
     * the order the client made before; opened, "Відхилено" and "Так" cancel it: the bank no longer holds its sum.
     */
    @Test
    fun orderCash() {
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        Phone.settle(2)
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Замовити готівку"))
        settle(root, 6)
        assertTrue(screen.supportFragmentManager.fragments.last() is OrderCashFragment)
        val card = server.state.cards.first()
        val available = server.state.cashAvailable(card)
        // the sum shows in whole hryvnias
        val shownSum = String.format(Locale.US, "%,d ₴", available.toBigInteger()).replace(',', ' ')
        assertTrue(Phone.shownAmounts(root).toString(), shownSum in Phone.shownAmounts(root))

        // the archive: the order made before, still to be given out; the client opens it and cancels it
        val earlier = server.state.cashOrders.single()
        val earlierBranch = server.state.cashBranch(earlier.branchCode)
        assertTrue(tapDescribed(root, screen.getString(R.string.talk_back_archive)))
        settle(root, 2)
        assertTrue(screen.supportFragmentManager.fragments.last() is ArchivePayFragment)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Замовлення №: ${earlier.id}", " В обробці")))
        assertTrue(Phone.tap(root, "Замовлення №: ${earlier.id}"))
        settle(root, 2)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf(earlierBranch.name, earlierBranch.address)))
        assertTrue(Phone.tap(root, screen.getString(R.string.order_cash_reject)))
        Phone.settle(1)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).click())
        settle(root, 2)
        assertEquals("DELETED", earlier.status)
        assertTrue(screen.supportFragmentManager.fragments.last() is ArchivePayFragment)
        assertTrue(Phone.shownTexts(root).toString(), " Скасовано" in Phone.shownTexts(root))
        val dollars = server.state.card(earlier.hashPan)
        assertEquals(dollars.balance, server.state.cashAvailable(dollars))
        screen.onBackPressedDispatcher.onBackPressed()
        settle(root, 1)
        assertTrue(screen.supportFragmentManager.fragments.last() is OrderCashFragment)

        assertTrue(Phone.type(root, "5000"))
        settle(root, 2)
        assertTrue(tapDescribed(root, screen.getString(R.string.talk_back_cash_order_select_region)))
        settle(root, 4)
        assertTrue(Phone.tap(root, "Київська"))
        settle(root, 3)
        assertTrue(tapDescribed(root, screen.getString(R.string.talk_back_cash_order_select_city)))
        settle(root, 4)
        assertTrue(Phone.tap(root, "Київ"))
        settle(root, 3)
        assertTrue(tapDescribed(root, screen.getString(R.string.talk_back_cash_order_select_branch)))
        settle(root, 4)
        val branches = server.state.cashBranches.filter { it.city == "Київ" }
        assertTrue(Phone.shownTexts(root).containsAll(branches.flatMap { listOf(it.name, it.address) }))
        // the sheet's search finds the first branch alone; cleared, it lists them all again, and a tap takes the one tapped
        fun search(text: String) = Phone.composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        assertTrue(search(branches.first().name))
        settle(root, 2)
        assertTrue(branches.last().name !in Phone.shownTexts(root))
        assertTrue(search(""))
        settle(root, 2)
        val branch = branches.last()
        assertTrue(Phone.tap(root, branch.name))
        settle(root, 3)
        assertTrue(tapDescribed(root, screen.getString(R.string.talk_back_cash_order_select_date)))
        settle(root, 4)
        val date = server.state.cashDates().first()
        assertTrue(tapDate(root, date))
        settle(root, 2)
        assertTrue(Phone.tap(root, "Обрати дату"))
        settle(root, 3)
        assertTrue(Phone.tap(root, "Далі"))
        settle(root, 4)
        assertTrue(screen.supportFragmentManager.fragments.last() is OrderCashPreviewFragment)
        val day = date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(Phone.shownTexts(root).containsAll(listOf("5000 UAH", day, branch.name, branch.address)))

        assertTrue(Phone.tap(root, "Замовити"))
        settle(root, 4)
        assertTrue(screen.supportFragmentManager.fragments.last() is OrderCashSuccessFragment)
        assertTrue(Phone.shownTexts(root).toString(), "Готівку замовлено" in Phone.shownTexts(root))
        // the bank has the order, and holds its sum on the hryvnia card
        val order = server.state.cashOrders.last()
        assertEquals(listOf("UAH", 5000, date.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), branch.code, card.hashPan, "NEW"),
            listOf(order.currency, order.amount, order.date, order.branchCode, order.hashPan, order.status))
        assertEquals(available.subtract(BigDecimal(5000)), server.state.cashAvailable(card))
    }

    /**
     * Lets time pass ([Phone.settle]), then lays out what the Compose content has asked to (the test's
     * window leaves the bottom sheet's new content unmeasured).
     */
    private fun settle(root: View, seconds: Int) {
        Phone.settle(seconds)
        Phone.layOut(root)
        Phone.settle(1)
    }

    /** Taps the Compose element that TalkBack reads as [description]. */
    private fun tapDescribed(view: View, description: String): Boolean {
        if (view is RootForTest) {
            val node = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            }
            if (node != null) return node.click()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapDescribed(view.getChildAt(i), description)) return true
        return false
    }

    /** Taps [date] on the open calendar: the day under its month's title, the months scrolled to it first. */
    private fun tapDate(view: View, date: LocalDate): Boolean {
        fun title(day: LocalDate) = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
            .format(java.sql.Date.valueOf(day)).replaceFirstChar { it.titlecase() }
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun shows(node: SemanticsNode, text: String): Boolean = text in texts(node) || node.children.any { shows(it, text) }
        if (view is RootForTest) {
            val months = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.ScrollToIndex) != null && shows(n, title(LocalDate.now()))
            } ?: return false
            if (date.month != LocalDate.now().month) {
                months.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
                settle(view as View, 1)
            }
            val day = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .dropWhile { title(date) !in texts(it) }
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && date.dayOfMonth.toString() in texts(it) }
            return day?.click() ?: false
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapDate(view.getChildAt(i), date)) return true
        return false
    }
}
