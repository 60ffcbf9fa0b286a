package ua.com.welnolor

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.example.core.notification.FCMReceiver
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.main.MainActivity

/**
 * A push's notification tapped before the login. A class of its own: a second app started in one JVM
 * after DeepLinkJobTest's sometimes left the wallet's statement undrawn on a busy machine.
 */
class CardPushJobTest : PhoneJobTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A push of a card operation (the USD card's purchase at Steam) arrives while the app is not open: the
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
        // the wallet is on the USD card: its statement shows the operation
        val shown = { Phone.shownTexts(main.window.decorView) }
        val drawn = Phone.settleUntil(20) { operation.purpose in shown() }
        assertTrue(shown().toString(), drawn)
    }
}
