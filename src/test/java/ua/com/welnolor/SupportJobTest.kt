package ua.com.welnolor

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallFragment
import ua.com.welnolor.core.modules.main.vodeo_call.details.VideoCallDetailsFragment
import java.math.BigDecimal

/**
 * The bank's support from the app's start: its channels, one chosen, the chat opened in its messenger; a video
 * call with the bank about a payment it holds.
 */
class SupportJobTest : PhoneJobTest() {
    /**
     * "Служба підтримки" on the "Більше" tab shows the messengers the bank's support answers in, the
     * client's default (Telegram) marked; the client picks Viber and presses "Перейти у Viber": the app opens
     * the bank's Viber chat in the Viber app. Back in the wallet, an operation's "Запитати підтримку" sends the
     * bank its text for the support (profile messengerText) and opens the default chat, Telegram, on it by the key
     * the bank gave.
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

        // back in the wallet, the mobile top-up's "Запитати підтримку": the bank keeps the operation's text for the
        // support, and the client's chat (Telegram, the default) opens on it by its key
        assertTrue(Phone.press(main.window.decorView, "Гаманець"))
        Phone.settle(1)
        val topUp = server.state.operations.single { it.purpose == "Поповнення мобільного" }
        while (shadowOf(main).nextStartedActivity != null) continue
        val statement = main.window.decorView.findViewById<View>(R.id.vpStatements)
        val list = statement.findViewById<RecyclerView>(R.id.rvRequest)
        while (!Phone.press(statement, topUp.purpose)) {
            assertTrue(Phone.shownTexts(statement).toString(), list.canScrollVertically(1))
            list.scrollBy(0, list.height)
            Phone.settle(1)
        }
        assertTrue(Phone.settleUntil(3) { shadowOf(main).peekNextStartedActivity() != null })
        val details = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(Phone.settleUntil(5) { Phone.press(details.window.decorView, "Запитати підтримку") })
        assertTrue(Phone.settleUntil(5) { shadowOf(details).peekNextStartedActivity() != null })
        val text = server.state.supportMessages.single()
        assertEquals(topUp.purpose, text.operation)
        assertTrue(text.text, text.text.contains(topUp.purpose) && text.text.contains("-150.0"))
        val telegram = shadowOf(details).nextStartedActivity
        assertEquals("org.telegram.messenger", telegram?.`package`)
        assertEquals("https://t.me/bank_support_bot?start=app_refId_${text.key}", telegram?.dataString)
    }

    /**
     * The bank holds a payment from the first card until the client confirms it on a video call; the
     * wallet marks the card "Платіж очікує підтвердження", and tapping it shows the held payment with "Почати
     * відеодзвінок". The client, who let the app use the camera and microphone before, presses it: the bank opens
     * a meeting for the payment with its operator in it, and the call screen joins it: it shows the operator by name,
     * connected, and the bank holds that the client joined and what the app told on seeing the operator (the phone's
     * volume and network). When the phone's connection comes back after a drop,
     * the app asks the bank how the call ended (videocall/get-verification-status), each second while the operator
     * checks; once the operator confirms the payment, the screen shows it carried out, and the bank has taken it.
     */
    @Test
    fun videoCallAboutHeldPayment() {
        val card = server.state.cards.first()
        val hold = server.state.holdForVideoCall(card.hashPan, "Інтернет-магазин", BigDecimal("1500.00"))
        val screen = openFromMain { root ->
            assertTrue(Phone.shownTexts(root).toString(), "Платіж очікує підтвердження" in Phone.shownTexts(root))
            shownWithClick(root, R.id.cardInfoContainer)?.click() ?: false
        }
        assertTrue(topScreen(screen) is VideoCallDetailsFragment)
        val root = screen.window.decorView
        val details = Phone.shownAmounts(root)
        assertTrue(details.toString(), details.containsAll(listOf(Phone.hryvnias(hold.amount),
            "Платіж на Інтернет-магазин затримано", "Почати відеодзвінок")))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        assertTrue(Phone.tap(root, "Почати відеодзвінок"))
        Phone.settle(6)
        assertEquals(topScreen(screen).javaClass.simpleName + " " + shown(screen), "CALL", hold.status)
        assertTrue(topScreen(screen) is VideoCallFragment)
        val meeting = hold.meeting!!
        assertTrue(Phone.settleUntil(8) { meeting.moderatorVolume != null })
        assertTrue(meeting.clientJoined && meeting.moderatorNetwork != null)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Підключено", "Представник банку: ${meeting.operator.name}", "Завершити")))

        // the phone's connection drops and comes back: the app asks the bank how the call ended, again each second
        // while the bank's operator checks; the operator confirms the payment: the bank carries it out
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        Phone.settle(1)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        Phone.settle(3)
        val before = card.balance
        server.state.decideVideoCall(hold, true)
        val done = "Платіж 1500.00 UAH на Інтернет-магазин підтверджено та проведено"
        assertTrue(shown(screen).toString(), Phone.settleUntil(5) { done in shown(screen) })
        assertEquals(listOf("CONFIRMED", before.subtract(hold.amount)), listOf(hold.status, card.balance))
        assertEquals(null, server.state.videoCallHoldOf(card.hashPan))
    }

    /** The shown view with [id] that reacts to a tap. */
    private fun shownWithClick(view: View, id: Int): View? {
        if (view.id == id && view.isShown && view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownWithClick(view.getChildAt(i), id)?.let { return it }
        return null
    }
}
