package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoFragment

/** The deposits tab from the app's start: the client's deposits as the bank holds them, and one deposit's page. */
class DepositsJobTest : PhoneJobTest() {
    /**
     * Job 28: "Депозити" on the bottom bar lists the client's deposit (name, contract, balance, the total);
     * tapping it opens its page with its term and rate.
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
    }
}
