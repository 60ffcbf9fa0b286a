package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.universalScreen.UniversalScreenFragment

/** A screen the bank asks the client to sign, from the app's start: told over the app's socket, signed on the bank's screen. */
class SigningScreenJobTest : PhoneJobTest() {
    /**
     * Job 54: while the client is on the main screen, a provider asks for access to the hryvnia card's
     * balance and history; the bank tells the app over its socket and the app opens the bank's universal
     * screen with the provider, what it would see and the buttons; "Надати доступ" has the bank keep the
     * consent, and the screen closes.
     */
    @Test
    fun grantAccess() {
        val main = openMainScreen()
        Phone.settle(8)
        // what the main screen asked the phone for before (its permission requests) is not the bank's doing
        while (shadowOf(main).nextStartedActivity != null) continue
        val card = server.state.cards.first()
        val request = server.askForAccess(card, "FinPlan", listOf("Баланс картки", "Операції за 90 днів"))
        Phone.settle(6)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FragmentEnvironment::class.java.name, next?.component?.className)
        val activity = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup().get()
        Phone.settle(6)
        val screen = topScreen(activity)
        assertTrue(screen.toString(), screen is UniversalScreenFragment)
        // the provider, the card it asks about (from the bank's cards) and what it would see
        val texts = Phone.shownAmounts(screen.requireView())
        assertTrue(texts.toString(), "FinPlan просить доступ до даних картки" in texts && Phone.hryvnias(card.available()) in texts
            && "Баланс картки" in texts && "Операції за 90 днів" in texts && "Відмовити" in texts)

        assertTrue(Phone.press(screen.requireView(), "Надати доступ"))
        Phone.settle(6)
        assertEquals("GRANTED", request.status)
        assertEquals(listOf(request), server.state.consents)
        assertTrue(activity.isFinishing)
    }
}
