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
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.esim.operators.ESimOperatorsFragment
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment

/** Links from outside the app: a link of the app's own scheme before the login, the bank's short link after it. */
class DeepLinkJobTest : PhoneJobTest() {
    /**
     * The phone opens abank24://MOBILE before the login; after the phone, the OTP and the PIN the main
     * screen sends the link to the bank, which answers to follow it, and the mobile top-up opens with the client's card.
     * The client then opens the bank's short link to eSIM outside the app and comes back: the bank answers where the
     * link leads (link/check), eSIM opens, and the bank hears that the link was followed.
     */
    @Test
    fun appLinkBeforeLogin() {
        val login = openLink(Intent(Intent.ACTION_VIEW, Uri.parse("abank24://MOBILE")))
        Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server, login)).setup()
        Phone.settle(8)
        val next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            .single { it.component?.className == FragmentEnvironment::class.java.name }
        assertEquals("abank24://MOBILE", next.dataString)
        val opened = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup()
        val screen = opened.get()
        Phone.settle(6)
        assertTrue(screen.supportFragmentManager.fragments.toString(), topScreen(screen) is MobPayFirstFragment)
        assertTrue(screen.window.decorView.findViewById<EditText>(R.id.phoneInput).isShown)

        // the client leaves the app, opens the bank's short link to eSIM in a browser and comes back: the bank
        // tells the app where the link leads, the app opens eSIM there and tells the bank the link was followed
        opened.pause()
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://link.lender.example/esim"))).setup()
        Phone.settle(2)
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        opened.resume()
        Phone.settle(4)
        val esim = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            .single { it.component?.className == FragmentEnvironment::class.java.name }
        assertEquals(server.state.shortLinks.getValue("esim"), esim.dataString)
        val esimScreen = Robolectric.buildActivity(FragmentEnvironment::class.java, esim).setup().get()
        Phone.settle(4)
        assertTrue(esimScreen.supportFragmentManager.fragments.toString(), topScreen(esimScreen) is ESimOperatorsFragment)
        assertTrue(Phone.shownTexts(esimScreen.window.decorView).contains(server.state.eSimOperators.single().name))
        assertEquals(listOf("abank24://ESIM"), server.state.followedLinks)
    }

    /**
     * The phone opens abank24://MOBILE before the login and, the link screen still alive, then abank24://ESIM: after
     * the login the main screen follows the second link, the one the client opened last.
     */
    @Test
    fun secondLinkBeforeLogin() {
        val links = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("abank24://MOBILE"))).setup()
        Phone.settle(3)
        links.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("abank24://ESIM")))
        Phone.settle(3)
        val login = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            .last { it.component?.className == AuthorizationActivity::class.java.name }
        Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server, login)).setup()
        Phone.settle(8)
        val next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            .single { it.component?.className == FragmentEnvironment::class.java.name }
        assertEquals("abank24://ESIM", next.dataString)
    }
}
