package ua.com.welnolor

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.mob_pay.MobPayFirstFragment
import ua.com.welnolor.core.modules.main.mob_pay.SuccessMobPayFragment

/** The mobile top-up from the app's start: the wallet's fast button, the phone, the amount, the payment sent. */
class MobileTopUpJobTest : PhoneJobTest() {
    /** Job 18: "Поповнити мобільний" on the wallet, the client's phone, 100, "Поповнити": the bank gets the payment. */
    @Test
    fun topUp() {
        val main = openMainScreen()
        Phone.settle(8)
        // what the main screen asked the phone for before (its permission requests) is not the button's doing
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, "Поповнити мобільний"))
        Phone.settle(3)
        val next = shadowOf(main).nextStartedActivity
        assertTrue(next?.component?.className == FragmentEnvironment::class.java.name)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup().get()
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.any { it is MobPayFirstFragment })
        val root = screen.window.decorView
        root.findViewById<EditText>(R.id.phoneInput).setText(server.state.client.phone)
        Phone.settle(2)
        assertTrue(Phone.press(root, "Далі"))
        Phone.settle(4)
        root.findViewById<EditText>(R.id.amountInput).setText("100")
        Phone.settle(3)
        assertTrue(Phone.press(root, "Поповнити"))
        Phone.settle(5)
        assertTrue(screen.supportFragmentManager.fragments.any { it is SuccessMobPayFragment })
        // the bank has the top-up of the client's phone from the first card
        val payment = server.state.payments.values.single { it.status == "PENDING" }
        assertEquals(server.state.client.phone to "100.00", payment.recipient to payment.amount.toPlainString())
        assertEquals(server.state.cards.first().hashPan, payment.hashPanA)
    }
}
