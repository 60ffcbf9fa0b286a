package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.credits.CreditsFragment

/** The credits tab from the app's start: it lists the client's loans as the bank has them. */
class CreditsJobTest : PhoneJobTest() {
    /** Job 29: the bottom bar's "Кредити" opens the credits tab with the client's loan, its name and debt. */
    @Test
    fun credits() {
        val activity = openMainScreen()
        Phone.settle(6)
        val screen = openTab(activity, "Кредити")
        assertTrue(screen is CreditsFragment)
        val texts = Phone.shownAmounts(screen.requireView())
        val loan = server.state.loans.single()
        val debt = Phone.hryvnias(loan.debt)
        assertTrue(texts.toString(), loan.name in texts && debt in texts)
    }
}
