package ua.com.welnolor

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.help_army.HelpArmyFragment
import ua.com.welnolor.core.modules.main.help_army.HelpPayFragment
import ua.com.welnolor.core.modules.main.help_army.ResultPaymentHelpScreen
import ua.com.welnolor.core.modules.main.help_army.archive.ArchiveFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.close.FundraiserCloseFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.close.FundraiserSuccessCloseFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create.FundraiserCreateFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create.FundraiserSuccessCreateFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillSuccessFragment
import java.math.BigDecimal

/** Charity from the app's start: the payments hub's "Благодійність", a fund chosen, a gift from the client's card; the client's own fundraiser opened and topped up. */
class CharityJobTest : PhoneJobTest() {
    /**
     * "Благодійність" lists the bank's projects and the charities it collects for, with what the bank's
     * clients gave; its archive lists the collections the bank finished (what they gathered, their days, a report)
     * and, on "Мої збори", the client's fundraisers closed (what they gathered, the card it went to); the client opens a charity and gives 1 500 ₴ from the hryvnia card: the bank takes it off the
     * card and counts the gift in the fund.
     */
    @Test
    fun donate() {
        val screen = openFromHub("Благодійність")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is HelpArmyFragment)
        val funds = server.state.funds
        val shown = Phone.shownAmounts(root).map { it.trim() }
        assertTrue(shown.toString(), shown.containsAll(funds.map { it.name }))
        assertTrue(shown.toString(), Phone.wholeHryvnias(funds.sumOf { it.contributionsSum }) in shown)

        // the archive: the bank's collections finished, with what they gathered and their report; the tab of the client's own closed
        assertTrue(root.findViewById<View>(R.id.ivCharity).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is ArchiveFragment)
        val finished = server.state.finishedFunds.single()
        val archive = Phone.shownTexts(root)
        assertTrue(archive.toString(), archive.containsAll(listOf(finished.name, "Збір завершено", "${finished.contributionsSum.toPlainString()} ₴",
            finished.dateStart, finished.dateEnd, "Переглянути звіт")))
        assertTrue(Phone.tap(root, "Мої збори"))
        Phone.settle(1)
        val closed = server.state.closedPersonalFunds.single()
        val own = Phone.shownTexts(root)
        assertTrue(own.toString(), own.containsAll(listOf(closed.name, "${closed.balance.toPlainString()} ₴", closed.paidTo)))
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        assertTrue(topScreen(screen) is HelpArmyFragment)

        val fund = funds.last()
        val card = server.state.cards.first()
        val before = card.balance to fund.contributionsSum
        assertTrue(Phone.press(root, fund.name))
        Phone.settle(4)
        assertTrue(topScreen(screen) is HelpPayFragment)
        val form = Phone.shownAmounts(root).map { it.trim() }
        assertTrue(form.toString(), form.containsAll(listOf(fund.fullName, fund.description, card.number,
            Phone.wholeHryvnias(fund.contributionsSum))))
        Phone.typeInto(root.findViewById(R.id.amountInput), "1500")
        Phone.settle(2)
        assertTrue(Phone.press(root, "Оплатити"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is ResultPaymentHelpScreen)
        assertTrue(Phone.shownTexts(root).toString(), "Дякуємо за допомогу!" in Phone.shownTexts(root))
        // the bank has the gift from the card, taken off it and counted in the fund
        val donation = server.state.donations.single()
        assertEquals(listOf(fund.flag, card.hashPan, "1500.00"), listOf(donation.flag, donation.hashPan, donation.amount.toPlainString()))
        assertEquals(before.first.subtract(BigDecimal(1500)) to before.second.add(BigDecimal(1500)), card.balance to fund.contributionsSum)
    }

    /**
     * The client's own fundraiser: "Створити свій збір" on the charity screen opens the form (its icons from
     * the bank); the client names it and the sum it aims at (25 000 ₴) and presses "Створити збір": the bank opens it on its
     * own card number and the app shows "Збір створено". Back in the wallet the fundraiser's card shows; it is
     * shared ("Поділитися"); its "Поповнити" gives 500 ₴ into it from the client's card: taken off the card and counted in the fundraiser;
     * its "Закрити збір" closes it: the 500 ₴ go to the client's hryvnia card, and the bank keeps it in the archive.
     */
    @Test
    fun openPersonalFund() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server)).setup()
        val main = controller.get()
        Phone.settle(8)
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, "Інші платежі"))
        Phone.settle(3)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        val root = screen.window.decorView
        if (!Phone.press(root, "Благодійність")) {
            root.findViewById<RecyclerView>(R.id.rvButtons).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            Phone.settle(1)
            assertTrue(Phone.press(root, "Благодійність"))
        }
        Phone.settle(6)
        assertTrue(topScreen(screen) is HelpArmyFragment)
        assertTrue(Phone.tap(root, "Створити свій збір"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is FundraiserCreateFragment)
        Phone.typeInto(root.findViewById(R.id.etName), "На аптечки для бригади")
        Phone.typeInto(root.findViewById(R.id.etAmount), "25000")
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Створити збір"))
        Phone.settle(6)
        val fund = server.state.personalFunds.single()
        assertEquals(listOf("На аптечки для бригади", "25000.00", server.state.fundIcons.first()),
            listOf(fund.name, fund.purpose.toPlainString(), fund.icon))
        assertTrue(topScreen(screen) is FundraiserSuccessCreateFragment)
        val created = Phone.shownTexts(root)
        assertTrue(created.toString(), created.containsAll(listOf("Збір створено", fund.name)))
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        assertTrue(screen.isFinishing)

        // back in the wallet, the user swipes the cards to the fundraiser's and tops it up
        controller.pause().resume()
        Phone.settle(4)
        val cards = main.findViewById<ViewPager2>(R.id.vpCards)
        val title = "Збір «${fund.name}»"
        // until the wallet's buttons are the fundraiser's
        fun toFundCard() {
            for (page in 0 until cards.adapter!!.itemCount) {
                if ("Закрити збір" in Phone.shownTexts(main.window.decorView)) break
                cards.setCurrentItem(page, false)
                Phone.settle(3)
            }
        }
        toFundCard()
        val wallet = Phone.shownTexts(main.window.decorView)
        assertTrue(wallet.toString(), wallet.containsAll(listOf(title, "Поповнити", "Поділитися", "Закрити збір")))
        while (shadowOf(main).nextStartedActivity != null) continue
        // "Поділитися" hands the fundraiser to the phone's share sheet
        assertTrue(Phone.press(main.window.decorView, "Поділитися"))
        Phone.settle(1)
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val client = server.state.client
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("${client.firstName} ${client.lastName} збирає кошти\n${fund.name}"))
        val balances = server.state.cards.associate { it.hashPan to it.balance }
        assertTrue(Phone.press(main.window.decorView, "Поповнити"))
        Phone.settle(3)
        val refill = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        val form = refill.window.decorView
        assertTrue(topScreen(refill) is FundraiserRefillFragment)
        assertTrue(Phone.shownTexts(form).toString(), fund.name in Phone.shownTexts(form))
        Phone.typeInto(form.findViewById(R.id.etAmount), "500")
        Phone.settle(4)
        assertTrue(Phone.tap(form, "Надіслати"))
        Phone.settle(5)
        assertTrue(topScreen(refill) is FundraiserRefillSuccessFragment)
        val payment = server.state.fundPayments.single()
        assertEquals(listOf("DONE", "500.00"), listOf(payment.status, payment.amount.toPlainString()))
        assertEquals(BigDecimal("500.00") to 1, fund.balance to fund.contributionsCount)
        assertEquals(balances.getValue(payment.hashPan).subtract(BigDecimal(500)), server.state.card(payment.hashPan).balance)
        assertTrue(Phone.press(form, "На головну"))
        Phone.settle(2)
        assertTrue(refill.isFinishing)

        // the client closes the fundraiser from its wallet card: what it collected goes to their hryvnia card
        controller.pause().resume()
        Phone.settle(4)
        toFundCard()
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, "Закрити збір"))
        Phone.settle(3)
        val close = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        assertTrue(shown(close).toString(), topScreen(close) is FundraiserCloseFragment)
        val to = server.state.cards.first { it.currency == "UAH" && it.hashPan != fund.hashPan }
        val before = to.balance
        assertTrue(Phone.tap(close.window.decorView, "Закрити збір"))
        Phone.settle(5)
        assertTrue(shown(close).toString(), topScreen(close) is FundraiserSuccessCloseFragment)
        assertTrue(Phone.shownTexts(close.window.decorView).toString(), "Збір «${fund.name}» закрито\n500.00 ₴ зараховано на картку ${to.number}" in Phone.shownTexts(close.window.decorView))
        assertEquals(emptyList<Any>() to before.add(BigDecimal(500)), server.state.personalFunds to to.balance)
        // the archive keeps it, with the card it was paid to
        assertEquals(fund to to.number, server.state.closedPersonalFunds.first() to fund.paidTo)
    }
}
