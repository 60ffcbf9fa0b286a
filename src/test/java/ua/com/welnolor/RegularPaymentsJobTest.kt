package ua.com.welnolor

import android.view.View
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import ua.com.welnolor.core.modules.main.regularPayments.CreateP2PRegularPaymentFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentDetailsFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment

/** The regular payments from the app's start: the payments hub's "Регулярні платежі". */
class RegularPaymentsJobTest : PhoneJobTest() {
    /**
     * Job 19: the list shows the client's regular payments as the bank holds them; one opens its details, and
     * so does the transfer to a card of another bank; a new regular transfer offers the client's card
     * templates, and the one chosen fills the card.
     */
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

        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(3)
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        val transfer = server.state.regularPayments.first { it.type == "P2P" }
        assertTrue(Phone.press(root, transfer.name))
        Phone.settle(5)
        assertTrue(topScreen(screen) is RegularPaymentDetailsFragment)
        assertTrue(Phone.shownTexts(root).toString(), transfer.creditValue in Phone.shownTexts(root))
        assertFalse(ShadowToast.showedToast("Невідомий запит: tools/other bank_name"))

        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(3)
        assertTrue(root.findViewById<View>(R.id.createPaymentBtn).performClick())
        Phone.settle(2)
        val sheet = topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(Phone.press(sheet.requireDialog().window!!.decorView, "Регулярний переказ"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is CreateP2PRegularPaymentFragment)
        val template = server.state.templates.single { it.purpose == "Переказ на картку" }
        assertTrue(Phone.shownTexts(root).toString(), Phone.press(root, template.name))
        Phone.settle(2)
        assertTrue(Phone.shownTexts(root).toString(), template.recipient in Phone.shownTexts(root))
    }
}
