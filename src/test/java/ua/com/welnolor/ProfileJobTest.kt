package ua.com.welnolor

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment

/** The client's profile from the app's start: the avatar on the main screen, the personal data, a new e-mail. */
class ProfileJobTest : PhoneJobTest() {
    /**
     * Job 40: the avatar on the main screen opens the profile with the client's name and the settings the bank
     * keeps for the profile (the app's sounds, which the client may choose); "Особисті дані" shows
     * the client's e-mail and phone as the bank keeps them; a new e-mail saved there ("Отримати") is the
     * bank's e-mail for the client, and the screen shows it.
     */
    @Test
    fun changeEmail() {
        // the avatar shows no text
        val screen = openFromMain { it.findViewById<View>(R.id.ivAvatar).performClick() }
        assertTrue(screen.supportFragmentManager.fragments.any { it is ProfileSettingsFragment })
        val root = screen.window.decorView
        val client = server.state.client
        assertTrue(Phone.shownTexts(root).toString(), "${client.firstName} ${client.lastName}" in Phone.shownTexts(root))
        assertTrue(client.changeSoundsToOld)
        assertTrue(Phone.shownTexts(root).toString(), screen.getString(R.string.application_sound) in Phone.shownTexts(root))

        assertTrue(Phone.press(root, "Особисті дані"))
        Phone.settle(6)
        val shown = Phone.shownTexts(root)
        assertTrue(shown.toString(), client.email in shown && client.phone in shown)

        val oldEmail = client.email
        root.findViewById<EditText>(R.id.email).setText("olena.k@example.org")
        Phone.settle(2)
        assertTrue(Phone.press(root, "Отримати"))
        Phone.settle(6)
        assertEquals("olena.k@example.org", client.email)
        val after = Phone.shownTexts(root)
        assertTrue(after.toString(), "olena.k@example.org" in after && oldEmail !in after)
        assertFalse(after.toString(), "Отримати" in after || "Невірний email" in after)
    }
}
