package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.credits.CreditsFragment
import java.util.Locale

/** The credits tab from the app's start: it lists the client's loans as the bank has them. */
class CreditsJobTest : PhoneJobTest() {
    /** Job 29: the bottom bar's "Кредити" opens the credits tab with the client's loan, its name and debt. */
    @Test
    fun credits() {
        val activity = openMainScreen()
        Phone.settle(6)
        val root = activity.window.decorView
        assertTrue(Phone.press(root, "Кредити"))
        Phone.settle(6)
        val screen = activity.supportFragmentManager.fragments.last()
        assertTrue(screen is CreditsFragment)
        // the app groups digits with no-break spaces
        val texts = Phone.shownTexts(screen.requireView()).map { it.replace(Regex("[\\s\u00A0\u202F]"), " ") }
        val loan = server.state.loans.single()
        val debt = String.format(Locale.US, "%,.2f ₴", loan.debt).replace(',', ' ')
        assertTrue(texts.toString(), loan.name in texts && debt in texts)
    }
}
