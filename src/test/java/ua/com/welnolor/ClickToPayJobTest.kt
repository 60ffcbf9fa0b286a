package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.clickToPay.add.ClickToPayAddFragment
import ua.com.welnolor.core.modules.main.clickToPay.settings.ClickToPaySettingsFragment

/** Click to Pay from the app's start: the card's settings, "Додати Click to Pay", "Підключити"; then its settings, "Відключити". */
class ClickToPayJobTest : PhoneJobTest() {
    /**
     * The first card's settings offer to add the card to Click to Pay; "Підключити" has the bank enrol
     * the card, and the app tells it is connected. The card's settings, opened again, offer its Click to Pay
     * settings instead, where "Відключити" has the bank take the card off it.
     */
    @Test
    fun enrolCard() {
        lateinit var main: View
        val screen = openFromMain { main = it; it.findViewById<View>(R.id.ivCardSettings).click() }
        val root = screen.window.decorView
        val card = server.state.cards.first()
        assertTrue(Phone.shownTexts(root).toString(), Phone.press(root, "Додати Click to Pay"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is ClickToPayAddFragment)
        assertTrue(Phone.tap(root, "Підключити"))
        Phone.settle(4)
        assertTrue(card.clickToPay)
        assertTrue(shown(screen).toString(), "Click to Pay підключено" in shown(screen))
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        assertTrue(screen.isFinishing)

        // the card's settings opened again from the main screen: the card is in Click to Pay
        val phone = shadowOf(RuntimeEnvironment.getApplication())
        while (phone.nextStartedActivity != null) continue
        assertTrue(main.findViewById<View>(R.id.ivCardSettings).click())
        Phone.settle(3)
        val again = Robolectric.buildActivity(FragmentEnvironment::class.java, phone.nextStartedActivity).setup().get()
        Phone.settle(6)
        val againRoot = again.window.decorView
        assertFalse(Phone.shownTexts(againRoot).contains("Додати Click to Pay"))
        assertTrue(Phone.press(againRoot, "Click to Pay"))
        Phone.settle(4)
        assertTrue(topScreen(again) is ClickToPaySettingsFragment)
        assertTrue(shown(again).toString(), "Картка підключена до Click to Pay" in shown(again))
        assertTrue(Phone.tap(againRoot, "Відключити"))
        Phone.settle(4)
        assertFalse(card.clickToPay)
        assertTrue(shown(again).toString(), "Click to Pay відключено" in shown(again))
    }
}
