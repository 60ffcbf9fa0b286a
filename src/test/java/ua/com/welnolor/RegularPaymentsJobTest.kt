package ua.com.welnolor

import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentDetailsFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment

/** The regular payments from the app's start: the payments hub's "Регулярні платежі". */
class RegularPaymentsJobTest : PhoneJobTest() {
    /** Job 19: the list shows the client's regular payments as the bank holds them; one opens its details, and back to the list. */
    @Test
    fun regularPayments() {
        val screen = openFromHub("Регулярні платежі")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        val texts = Phone.shownTexts(root)
        server.state.regularPayments.forEach { assertTrue(texts.toString(), it.name in texts) }
        // the client's top-up of their own phone opens with the number it goes to
        val mobile = server.state.regularPayments.first { it.type == "MOBILE" }
        assertTrue(Phone.press(root, mobile.name))
        Phone.settle(5)
        assertTrue(topScreen(screen) is RegularPaymentDetailsFragment)
        assertTrue(mobile.creditValue in Phone.shownTexts(root))
        // back to the list
        screen.onBackPressed()
        Phone.settle(3)
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
    }
}
