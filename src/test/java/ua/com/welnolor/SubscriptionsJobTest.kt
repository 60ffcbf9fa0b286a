package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.subscriptions.details.SubscriptionDetailsFragment
import ua.com.welnolor.core.modules.main.subscriptions.details.bottomSheet.SubscriptionActionBottomSheet
import java.time.format.DateTimeFormatter

/** The client's subscriptions from the app's start: the card's settings, the list, pausing one. */
class SubscriptionsJobTest : PhoneJobTest() {
    /**
     * "Керування підписками" in the settings of the wallet's first card lists the client's
     * subscriptions from the bank with their last charge; Netflix shows its charges and the card it is
     * paid from, and "Призупинити підписку", confirmed, has the bank pause it on that card.
     */
    @Test
    fun pauseSubscription() {
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        Phone.settle(2)
        val root = screen.window.decorView
        val card = server.state.cards.first()
        val netflix = server.state.subscriptions.first { it.name == "Netflix" }
        val spotify = server.state.subscriptions.first { it.name == "Spotify" }

        assertTrue(Phone.press(root, "Керування підписками"))
        Phone.settle(6)
        val list = Phone.shownAmounts(root)
        val lastCharge = netflix.charges.first().date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // Spotify, paused by the client before, says so
        assertTrue(list.toString(), listOf("Netflix", "Останній платіж $lastCharge", Phone.hryvnias(netflix.amount),
            "Spotify", "Призупинено").all { it in list })

        assertTrue(Phone.press(root, "Netflix"))
        Phone.settle(6)
        val details = screen.supportFragmentManager.fragments.last() as SubscriptionDetailsFragment
        val shown = Phone.shownAmounts(root)
        assertTrue(shown.toString(), listOf("Відео та серіали", card.name, card.number, "Призупинити підписку").all { it in shown })
        assertEquals(netflix.charges.size, shown.count { it == " - " + Phone.hryvnias(netflix.amount) })

        assertTrue(Phone.press(root, "Призупинити підписку"))
        Phone.settle(3)
        val sheet = details.childFragmentManager.fragments.filterIsInstance<SubscriptionActionBottomSheet>().single()
        assertTrue(Phone.press(sheet.requireView(), "Призупинити"))
        Phone.settle(6)
        // the bank paused Netflix on that card and left the other subscription as it was
        assertEquals(mapOf(card.hashPan to "B"), netflix.cardStates)
        assertEquals(listOf("B"), spotify.cardStates.values.toList())
        val after = Phone.shownTexts(root)
        assertTrue(after.toString(), "Відновити підписку" in after && "Оплату з картки: призупинено" in after)
    }
}
