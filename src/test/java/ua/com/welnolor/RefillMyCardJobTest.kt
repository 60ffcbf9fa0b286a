package ua.com.welnolor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.deposits.topUpDeposit.DepositGPayDetailsFragment
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardFragment
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentStatusFragment
import java.math.BigDecimal

/** Topping up the client's own card from another bank's card, from the app's start: "Більше", "Поповнити картку". */
class RefillMyCardJobTest : PhoneJobTest() {
    /**
     * The client's hryvnia card to top up, "З картки іншого банку"; in the browser the bank's
     * payment page takes the other bank's card and 500, and sends the browser back to the app, which
     * shows the top-up with its 1% (at least 5) fee; the card has the 500. Back, the cards to top up; "Готівкою" lists
     * the bank's terminals to top up in cash, nearest first. Then the
     * client's deposit: "З картки іншого банку" on its page, 1000 paid on the bank's page from another bank's card,
     * and back in the app the bank tells it is done; the deposit has the 1000.
     */
    @Test
    fun topUpFromAnotherBank() {
        val main = openMainScreen()
        Phone.settle(8)
        while (shadowOf(main).nextStartedActivity != null) continue
        openTab(main, "Більше")
        assertTrue(Phone.press(main.window.decorView, "Поповнити картку"))
        Phone.settle(3)
        val controller = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup()
        val screen = controller.get()
        Phone.settle(6)
        val root = screen.window.decorView
        assertTrue(screen.supportFragmentManager.fragments.last() is ChoiceRefillCardFragment)
        val card = server.state.cards.first()
        val before = card.balance
        assertTrue(Phone.shownAmounts(root).containsAll(listOf(card.name, "5168 **** **** 1234", Phone.hryvnias(card.available()))))

        Phone.installBrowser()
        assertTrue(Phone.press(root, "З картки іншого банку"))
        Phone.settle(6)
        val page = generateSequence { shadowOf(screen).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_VIEW }
        val replenishment = server.state.replenishments.values.single()
        assertEquals(card.hashPan, replenishment.hashPan)
        val back = Phone.payOnPage(page.intent.dataString!!, "pan=4111111111111111&expiry=12%2F28&cvv=123&amount=500")
        // the phone hands the page's answer to the app's running screen, and the browser's tab closes
        val answer = Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(FragmentEnvironment::class.java.name, screen.packageManager.resolveActivity(answer, 0)?.activityInfo?.name)
        controller.newIntent(answer)
        shadowOf(screen).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
        Phone.settle(6)

        assertTrue(screen.supportFragmentManager.fragments.last() is PaymentStatusFragment)
        assertTrue(Phone.shownAmounts(root).containsAll(listOf("Картку поповнено", "5168 **** **** 1234",
            "500.00 ₴", "5.00 ₴", "505.00 ₴")))
        assertFalse("Скасувати" in Phone.shownTexts(root))
        assertEquals("DONE" to "4111111111111111", replenishment.status to replenishment.pan)
        assertEquals(before.add(BigDecimal("500.00")), card.balance)
        // back to the cards to top up
        screen.onBackPressed()
        Phone.settle(3)
        assertTrue(screen.supportFragmentManager.fragments.last() is ChoiceRefillCardFragment)
        // "Готівкою": where to top up in cash, the bank's terminals, listed nearest first
        assertTrue(Phone.press(root, "Готівкою"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is MapFragment)
        assertTrue(Phone.tap(root, "Список"))
        Phone.settle(6)
        Phone.frames(root)
        val cash = Phone.shownTexts(root)
        val terminals = server.state.bankPoints.filter { it.type == "terminal" }
        assertTrue(cash.toString(), terminals.isNotEmpty() && cash.containsAll(terminals.flatMap { listOf(it.name, it.address) }))
        server.state.bankPoints.filter { it.type != "terminal" }.forEach { assertFalse(it.name, it.name in cash) }
        screen.onBackPressed()
        Phone.settle(3)

        // the client's deposit, topped up on the same bank's page from another bank's card
        assertTrue(openTab(main, "Депозити") is DepositsFragment)
        val deposit = server.state.deposits.single()
        val had = deposit.balance
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, deposit.title))
        Phone.settle(3)
        val depositController = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup()
        val depositScreen = depositController.get()
        Phone.settle(4)
        assertTrue(Phone.press(depositScreen.window.decorView, "З картки іншого банку"))
        Phone.settle(3)
        assertTrue(depositScreen.supportFragmentManager.fragments.last() is DepositGPayDetailsFragment)
        Phone.frames(depositScreen.window.decorView)
        assertTrue(Phone.tap(depositScreen.window.decorView, "Поповнити"))
        Phone.settle(6)
        val depositPage = generateSequence { shadowOf(depositScreen).nextStartedActivityForResult }
            .first { it.intent.action == Intent.ACTION_VIEW }
        val frame = server.state.replenishments.values.single { it.depositRef == deposit.contractRef }
        val paid = Phone.payOnPage(depositPage.intent.dataString!!, "pan=4111111111111111&expiry=12%2F28&cvv=123")
        depositController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(paid)).addCategory(Intent.CATEGORY_BROWSABLE))
        shadowOf(depositScreen).receiveResult(depositPage.intent, Activity.RESULT_CANCELED, null)
        Phone.settle(6)
        assertTrue(Phone.shownAmounts(depositScreen.window.decorView).toString(),
            Phone.shownAmounts(depositScreen.window.decorView).any { "Депозит поповнено на 1000.00 ₴" in it })
        assertEquals("DONE" to BigDecimal("1000.00"), frame.status to frame.amount)
        assertEquals(had.add(BigDecimal("1000.00")), deposit.balance)
    }
}
