package ua.com.welnolor

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

/** The bank's support from the app's start: its channels, one chosen, the chat opened in its messenger. */
class SupportJobTest : PhoneJobTest() {
    /**
     * Job 51: "Служба підтримки" on the "Більше" tab shows the messengers the bank's support answers in, the
     * client's default (Telegram) marked; the client picks Viber and presses "Перейти у Viber": the app opens
     * the bank's Viber chat in the Viber app.
     */
    @Test
    fun openSupportChat() {
        val screen = openFromMore("Служба підтримки")
        assertTrue(topScreen(screen) is ChooseSupportFragment)
        val root = screen.window.decorView
        val shown = Phone.shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Telegram", "Обрано зараз", "Viber", "Перейти в Telegram")))

        assertTrue(Phone.press(root, "Viber"))
        Phone.settle(2)
        assertTrue(Phone.press(root, "Перейти у Viber"))
        Phone.settle(3)
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat?.action)
        assertEquals("com.viber.voip", chat?.`package`)
        assertEquals("viber://pa?chatURI=bank_support&context=app", chat?.dataString)
    }
}
