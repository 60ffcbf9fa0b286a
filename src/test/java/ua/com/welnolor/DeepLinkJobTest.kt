package ua.com.welnolor

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.core.os.bundleOf
import com.example.core.notification.FCMReceiver
import com.google.firebase.messaging.RemoteMessage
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

/** Links from outside the app, before the login: a link of the app's own scheme, and a push's notification tapped. */
class DeepLinkJobTest : PhoneJobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens DeepLinkActivity by [intent] and returns the login it hands over to (the phone's started activities read). */
    private fun openLink(intent: Intent): Intent {
        Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup()
        Phone.settle(3)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        return started.last { it.component?.className == AuthorizationActivity::class.java.name }
    }

    /**
     * Job 1: the phone opens abank24://MOBILE before the login; after the phone, the OTP and the PIN the main
     * screen sends the link to the bank, which answers to follow it, and the mobile top-up opens with the client's card.
     * The client then opens the bank's short link to eSIM outside the app and comes back: the bank answers where the
     * link leads (link/check), eSIM opens, and the bank hears that the link was followed.
     */
    @Test
    fun appLinkBeforeLogin() {
        val login = openLink(Intent(Intent.ACTION_VIEW, Uri.parse("abank24://MOBILE")))
        Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server, login)).setup()
        Phone.settle(8)
        val next = generateSequence { shadowOf(app).nextStartedActivity }.toList()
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
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        opened.resume()
        Phone.settle(4)
        val esim = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == FragmentEnvironment::class.java.name }
        assertEquals(server.state.shortLinks.getValue("esim"), esim.dataString)
        val esimScreen = Robolectric.buildActivity(FragmentEnvironment::class.java, esim).setup().get()
        Phone.settle(4)
        assertTrue(esimScreen.supportFragmentManager.fragments.toString(), topScreen(esimScreen) is ESimOperatorsFragment)
        assertTrue(Phone.shownTexts(esimScreen.window.decorView).contains(server.state.eSimOperators.single().name))
        assertEquals(listOf("abank24://ESIM"), server.state.followedLinks)
    }

    /**
     * Job 1: a push of a card operation (the USD card's purchase at Steam) arrives while the app is not open: the
     * notification shows it; tapping it opens the app, and after the login the main screen opens on that card.
     */
    @Test
    fun cardOperationPush() {
        val card = server.state.cards.first { it.currency == "USD" }
        val operation = server.state.operations.single { it.hashPan == card.hashPan }
        // the app is not running; the client let it notify when it was installed
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val text = "${operation.amount} ${card.currency} ${operation.counterparty}"
        val message = RemoteMessage(bundleOf("title" to operation.purpose, "body" to text,
            "cardhash" to card.hashPan, "key" to operation.id))
        Robolectric.buildService(FCMReceiver::class.java).create().get().onMessageReceived(message)
        Phone.settle(1)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(operation.purpose, notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT))
        notification.contentIntent.send()
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name, tapped.component?.className)
        val login = openLink(tapped)
        val opened = Phone.logIn(server, login)
        assertEquals(card.hashPan, opened.getStringExtra(MainActivity.CARD_HASH))
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        Phone.settle(8)
        // the wallet is on the USD card: its statement shows the operation
        val shown = Phone.shownTexts(main.window.decorView)
        assertTrue(shown.toString(), operation.purpose in shown)
    }
}
