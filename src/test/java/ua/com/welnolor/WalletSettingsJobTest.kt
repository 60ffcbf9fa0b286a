package ua.com.welnolor

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.ComponentDialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.MainActivity
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale

/** The wallet settings from the app's start: the purse on the wallet opens them behind it. */
class WalletSettingsJobTest : PhoneJobTest() {
    /**
     * The purse shows the client's cards, the total balance the bank counts and the month's money in
     * and out of the hryvnia cards; "Валютна картка": its switch leaves it out of the total balance at the
     * bank and in the total shown; "Приховати картку", confirmed: the bank keeps the card hidden, the settings list it
     * among "Приховані картки", and the wallet ("Перейти до виписки" of the other card) shows it no more;
     * the last card the wallet shows cannot be hidden. The purse again: "Приховані картки" opens on the
     * hidden card, whose "Показати картку" has the bank show it again among the cards. Under "Сервіси", the war
     * statistics and the driver's card (the car the client keeps in the wallet) are each hidden from their sheet, kept
     * so by the bank, and shown again from "Приховані картки".
     */
    @Test
    fun hideCard() {
        val car = server.state.addCarToWallet("AA1234BC", null)
        val main = openMainScreen()
        Phone.settle(8)
        val root = main.window.decorView
        Phone.frames(root)
        main.findViewById<View>(R.id.llPurseContainer).click()
        Phone.frames(root)
        Phone.settle(4)
        Phone.frames(root)
        // the first open tells what the total balance is: the user skips the tour
        skipTour(main)
        Phone.settle(1)

        val settings = main.findViewById<View>(R.id.flContainerFull)
        fun texts() = Phone.shownTexts(settings).map { it.replace(Regex("[\\s\u00A0\u202F]"), " ") }
        fun whole(amount: java.math.BigDecimal) = String.format(Locale.US, "%,d", amount.toLong()).replace(',', ' ')
        val state = server.state
        val (uah, usd) = state.cards
        // the cards and deposit in hryvnias at the bank's rates; the loan is left out
        val total = state.cards.sumOf { it.balance * state.uahRates[it.currency]!! } + state.deposits.sumOf { it.balance }
        val shown = listOf(uah.name, "15 240.75 ₴", usd.name, "820.00 $", "Загальний баланс", whole(total))
        assertTrue(texts().toString(), texts().containsAll(shown))
        // this month's operations of the hryvnia cards: what came in, what went out
        val month = state.operations.filter { op -> state.cards.any { it.hashPan == op.hashPan && it.currency == "UAH" } &&
            YearMonth.from(Instant.ofEpochMilli(op.time).atZone(ZoneId.systemDefault())) == YearMonth.now() }.map { it.amount }
        val inOut = listOf(month.filter { it.signum() > 0 }.sumOf { it }, -month.filter { it.signum() < 0 }.sumOf { it }).map(::whole)
        assertTrue(texts().toString(), texts().containsAll(inOut))

        assertTrue(Phone.tap(settings, usd.name))
        Phone.settle(2)
        val sheet = ShadowDialog.getLatestDialog() as ComponentDialog
        Phone.frames(sheet.window!!.decorView)
        // the dollar card left out of the total balance: the bank counts it no more, nor does the total shown
        switches(sheet.window!!.decorView).single().click()
        Phone.settle(1)
        assertTrue(usd.account in state.outOfTotalBalance)
        val less = whole(total - usd.balance * state.uahRates[usd.currency]!!)
        assertTrue(texts().toString(), less in texts() && whole(total) !in texts())
        assertTrue(Phone.tapAround(sheet.window!!.decorView, "Приховати картку"))
        Phone.settle(2)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Приховати картку", confirm.getButton(DialogInterface.BUTTON_POSITIVE).text)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).click()
        Phone.settle(6)
        Phone.frames(root)
        assertTrue(usd.hidden && !uah.hidden)
        assertTrue(texts().toString(), "Приховані картки" in texts() && uah.name in texts() && usd.name !in texts())

        sheet.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        assertTrue(Phone.tap(settings, uah.name))
        Phone.settle(2)
        val other = ShadowDialog.getLatestDialog()
        Phone.frames(other.window!!.decorView)
        // the last card shown in the wallet stays there
        assertTrue(Phone.tapAround(other.window!!.decorView, "Приховати картку"))
        Phone.settle(1)
        val info = main.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().single().requireDialog()
        Phone.frames(info.window!!.decorView)
        val told = Phone.shownTexts(info.window!!.decorView)
        assertTrue(told.toString(), told.any { main.getString(R.string.ws_card_hide) in it })
        assertFalse(uah.hidden)
        assertTrue(Phone.tapAround(other.window!!.decorView, "Перейти до виписки"))
        Phone.settle(2)
        Phone.frames(root)
        Phone.settle(4)
        val wallet = Phone.shownTexts(main.findViewById(R.id.clMainContainer))
        assertTrue(wallet.toString(), uah.name in wallet && usd.name !in wallet)

        // the purse again: "Приховані картки" opens on the hidden card, and "Показати картку" has the bank show it again
        main.findViewById<View>(R.id.llPurseContainer).click()
        Phone.frames(root)
        assertTrue(texts().toString(), Phone.tap(settings, "Приховані картки"))
        Phone.frames(root, 1)
        // the section opens below the screen's edge: the user swipes the list up to it
        swipeUp(settings)
        Phone.frames(root, 1)
        assertTrue(texts().toString(), Phone.tap(settings, usd.name))
        Phone.settle(1)
        val hidden = ShadowDialog.getLatestDialog()
        Phone.frames(hidden.window!!.decorView, 1)
        assertTrue(Phone.tapAround(hidden.window!!.decorView, "Показати картку"))
        Phone.settle(1)
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Показати картку", again.getButton(DialogInterface.BUTTON_POSITIVE).text)
        again.getButton(DialogInterface.BUTTON_POSITIVE).click()
        Phone.settle(2)
        Phone.frames(root, 1)
        assertFalse(usd.hidden)
        assertTrue(texts().toString(), "Приховані картки" !in texts() && usd.name in texts())
        (hidden as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        for ((name, hidden) in listOf("Втрати ворога" to { state.enemyLossesHidden }, "Посвідчення водія" to { car.hiddenInWallet })) {
            for ((section, action) in listOf("Сервіси" to "Приховати картку", "Приховані картки" to "Показати картку")) {
                val before = ShadowDialog.getLatestDialog()
                // the list from its top: the section, then the card in it, below the screen's edge: the user swipes
                // the list up to each
                swipeUp(settings, -10f * settings.height)
                Phone.frames(root, 1)
                for (row in listOf(section, name)) {
                    for (i in 1..6) if (row !in texts()) { swipeUp(settings, settings.height / 3f); Phone.frames(root, 1) }
                    assertTrue(texts().toString(), Phone.tap(settings, row))
                    Phone.frames(root, 1)
                }
                Phone.settle(1)
                val sheet = ShadowDialog.getLatestDialog()
                assertTrue("$name $section ${texts()}", sheet !== before)
                Phone.frames(sheet.window!!.decorView, 1)
                assertTrue("$name ${Phone.shownTexts(sheet.window!!.decorView)}", Phone.tapAround(sheet.window!!.decorView, action))
                Phone.settle(1)
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).click()
                Phone.settle(2)
                Phone.frames(root, 1)
                assertEquals(name, action == "Приховати картку", hidden())
                if (sheet.isShowing) (sheet as ComponentDialog).onBackPressedDispatcher.onBackPressed()
                Phone.settle(1)
            }
        }
    }

    /**
     * In the purse the user holds the hryvnia card's row and drags it below the dollar card's; back on the
     * wallet ("Перейти до виписки") the bank keeps the new order, and the purse, opened again, lists the dollar card first.
     */
    @Test
    fun reorderCards() {
        val main = openMainScreen()
        Phone.settle(8)
        val root = main.window.decorView
        fun openPurse() {
            main.findViewById<View>(R.id.llPurseContainer).click()
            Phone.frames(root)
            Phone.settle(4)
            Phone.frames(root)
        }
        openPurse()
        skipTour(main)
        Phone.settle(1)
        val settings = main.findViewById<View>(R.id.flContainerFull)
        val (uah, usd) = server.state.cards
        fun row(r: RootForTest, name: String) = r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }?.boundsInRoot?.center
        val list = Phone.composeRoots(settings).first { row(it, uah.name) != null }
        val from = row(list, uah.name)!!
        val dy = (row(list, usd.name)!!.y - from.y) * 1.6f
        // a long press, then the finger moves down and lifts
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            assertTrue((list as View).dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from.x, y, 0)))
        touch(MotionEvent.ACTION_DOWN, from.y)
        Phone.settle(1)
        for (i in 1..10) { touch(MotionEvent.ACTION_MOVE, from.y + dy * i / 10); Phone.settle(1); Phone.frames(root, 1) }
        touch(MotionEvent.ACTION_UP, from.y + dy)
        Phone.frames(root, 1)
        assertTrue(Phone.tap(settings, uah.name))
        Phone.settle(2)
        val sheet = ShadowDialog.getLatestDialog()
        Phone.frames(sheet.window!!.decorView)
        assertTrue(Phone.tapAround(sheet.window!!.decorView, "Перейти до виписки"))
        Phone.frames(root)
        assertTrue("${usd.order} ${uah.order}", Phone.settleUntil(6) { usd.order < uah.order })
        openPurse()
        val texts = Phone.shownTexts(settings)
        assertTrue(texts.toString(), texts.indexOf(usd.name) in 0 until texts.indexOf(uah.name))
    }

    /** Skips the purse's tour, once it shows (a busy machine loads the purse later). */
    private fun skipTour(main: MainActivity) {
        val tours = { main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        assertTrue(Phone.settleUntil(10) { tours().isNotEmpty() })
        Phone.frames(main.window.decorView)
        assertTrue(Phone.tap(tours().single().requireDialog().window!!.decorView, "Пропустити"))
    }

    /** Swipes the largest Compose list under [root] (the products') up by half a screen, or by [by]. */
    private fun swipeUp(root: View, by: Float = root.height / 2f) {
        val list = Phone.composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.maxBy { it.size.height }
        assertTrue(list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, by))
    }

    /** The switches [root] shows. */
    private fun switches(root: View): List<SwitchCompat> = when {
        root is SwitchCompat && root.isShown -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { switches(root.getChildAt(it)) }
        else -> emptyList()
    }
}
