package ua.com.welnolor

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment

/** A link from outside the app, before the login: a link of the app's own scheme. */
class DeepLinkJobTest : PhoneJobTest() {
    /**
     * Job 1: the phone opens abank24://MOBILE before the login; after the phone, the OTP and the PIN the main
     * screen sends the link to the bank, which answers to follow it, and the mobile top-up opens with the client's card.
     */
    @Test
    fun appLinkBeforeLogin() {
        val login = openLink(Intent(Intent.ACTION_VIEW, Uri.parse("abank24://MOBILE")))
        Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server, login)).setup()
        Phone.settle(8)
        val next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            .single { it.component?.className == FragmentEnvironment::class.java.name }
        assertEquals("abank24://MOBILE", next.dataString)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup().get()
        Phone.settle(6)
        assertTrue(screen.supportFragmentManager.fragments.toString(), topScreen(screen) is MobPayFirstFragment)
        assertTrue(screen.window.decorView.findViewById<EditText>(R.id.phoneInput).isShown)
    }
}
