package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The deposits tab from the app's start: the client's deposits as the bank holds them, and one deposit's page. */
class DepositsJobTest : PhoneJobTest() {
    /**
     * Job 28: "Депозити" on the bottom bar lists the client's deposit (name, contract, balance, the total);
     * tapping it opens its page with its term, rate and the days the money may be taken out at its end.
     */
    @Test
    fun deposits() {
        val main = openMainScreen()
        Phone.settle(6)
        val root = main.window.decorView
        assertTrue(openTab(main, "Депозити") is DepositsFragment)
        val deposit = server.state.deposits.single()
        val balance = Phone.hryvnias(deposit.balance)
        val list = Phone.shownAmounts(root)
        assertTrue(list.toString(), deposit.title in list && deposit.contractRef in list && balance in list &&
            "Загальна сума депозитів $balance" in list)

        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(root, deposit.title))
        Phone.settle(4)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.any { it is DepositInfoFragment })
        val page = Phone.shownAmounts(screen.window.decorView)
        assertTrue(page.toString(), deposit.contractRef in page && "${deposit.termMonth} міс." in page &&
            deposit.rate.toDouble().toString() in page)
        val day = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        val withdraw = "Зняття доступне з ${day.format(Date(deposit.dateEnd))} до " +
            day.format(Date(deposit.dateEnd + deposit.withdrawDays * 86_400_000L))
        assertTrue(page.toString(), withdraw in page)
    }
}
