package ua.com.welnolor

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.fillMessage.FillMessageGreetingFlyerFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.DialogGreetingFlyer
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.SelectUserGreetingFlyerFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.GreetingFlyerSuccessFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.onboarding.GreetingFlyerOnboardingFragment

/** Greeting flyers from the app's start: "Листівка" on the "Більше" tab, a flyer to a contact who banks here. */
class GreetingFlyerJobTest : PhoneJobTest() {
    /**
     * "Листівка" shows the flyers' onboarding; "Створити листівку", the contact chosen from the
     * phone book the bank keeps (only those who bank here), "Додати гроші" with 300 ₴ (the bank prices it), the
     * wishes left as offered, "Готово": the bank holds the flyer with the money for the contact; "На головну"
     * sends it and takes the money off the card. Back in the wallet, the bank's message in the main
     * card's statement opens a flyer the client received, with its wishes; "Дякую": the bank keeps the thanks.
     */
    @Test
    fun sendFlyer() {
        val state = server.state
        // the client let the app read the phone book before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val screen = openFromMore("Листівка")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is GreetingFlyerOnboardingFragment)
        assertTrue(Phone.shownTexts(root).contains("Вітальні листівки"))
        assertTrue(Phone.tap(root, "Створити листівку"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is SelectUserGreetingFlyerFragment)

        assertTrue(tapIconBelow(root, "Оберіть контакт"))
        Phone.settle(3)
        val contacts = (screen.supportFragmentManager.fragments.last() as DialogFragment).requireView()
        val friend = state.contacts.first { it.bankClient }
        val shown = Phone.shownTexts(contacts)
        assertTrue(shown.toString(), shown.containsAll(listOf(friend.fio, friend.phone)))
        assertFalse(state.contacts.filter { !it.bankClient }.any { it.fio in shown })
        assertTrue(Phone.press(contacts, friend.fio))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(root).contains(friend.phone))
        // with the flyer, 300 ₴ from the hryvnia card: the bank prices the transfer (free to a client of the bank)
        val payer = state.cards.first()
        val before = payer.balance
        assertTrue(Phone.toggle(root))
        Phone.settle(1)
        assertTrue(Phone.type(root, "300"))
        Phone.settle(2)
        val money = state.flyerPayments.values.single()
        assertEquals(listOf(friend.phone, payer.hashPan, "300.00"), listOf(money.phone, money.hashPan, money.amount.toPlainString()))
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(6)

        assertTrue(topScreen(screen) is FillMessageGreetingFlyerFragment)
        assertTrue(Phone.tap(root, "Готово"))
        Phone.settle(6)
        val success = topScreen(screen)
        assertTrue(success is GreetingFlyerSuccessFragment)
        assertTrue(Phone.shownTexts(success.requireView()).containsAll(listOf("Листівку надіслано", friend.fio)))
        val flyer = state.greetingFlyers.single()
        assertEquals(friend.phone, flyer.phone)
        assertEquals("Вітаю зі святом!", flyer.text)
        assertEquals("CREATED", flyer.status)

        assertEquals(money.paymentId to money.amount, flyer.paymentId to flyer.amount)
        assertTrue(Phone.press(success.requireView(), "На головну"))
        Phone.settle(3)
        assertEquals("SENT", flyer.status)
        // sent, the money is taken off the card
        assertEquals(before.subtract(money.amount), payer.balance)

        // a flyer the client received: the message in the main card's statement opens it, "Дякую" thanks the sender
        assertTrue(Phone.press(main.window.decorView, "Гаманець"))
        Phone.settle(3)
        val received = state.receivedFlyers.single()
        val message = state.communications.first { it.deeplink.endsWith("id=${received.id}") }
        assertTrue(Phone.press(main.window.decorView, message.title))
        Phone.settle(3)
        val card = main.supportFragmentManager.fragments.filterIsInstance<DialogGreetingFlyer>().single()
        val open = card.requireDialog().window!!.decorView
        Phone.frames(open)
        assertTrue(Phone.shownTexts(open).toString(), Phone.shownTexts(open).containsAll(listOf(received.text, received.comment)))
        assertTrue(Phone.tap(open, "Дякую"))
        Phone.settle(2)
        assertTrue(received.thanked)
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogGreetingFlyer })
    }

    /** Taps the Compose element with no text of its own (an icon) that lies nearest below the text [title]. */
    private fun tapIconBelow(view: View, title: String): Boolean {
        if (view is RootForTest) {
            val nodes = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            val label = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            if (label != null) {
                val icon = nodes.filter { n ->
                    n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
                        n.boundsInRoot.top >= label.boundsInRoot.bottom
                }.minByOrNull { it.boundsInRoot.top } ?: return false
                return icon.click()
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapIconBelow(view.getChildAt(i), title)) return true
        return false
    }
}
