package ua.com.welnolor

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.demo.DemoMainActivity
import ua.com.welnolor.core.modules.demo.deposits.DemoDepositsFragment

/** The demo mode from the app's start: the demo number on the login screen opens the demo's wallet and tabs. */
class DemoJobTest : PhoneJobTest() {
    /**
     * The demo number, "Далі", "Погоджуюсь" on the privacy policy: the demo's wallet shows the bank's
     * demo card and its operations; the "Депозити" tab lists the deposits, and opening one shows the demo's
     * notice instead.
     */
    @Test
    fun demo() {
        val demo = Robolectric.buildActivity(DemoMainActivity::class.java, demoLogIn()).setup().get()
        Phone.settle(8)
        val wallet = Phone.shownAmounts(demo.window.decorView)
        val card = server.state.demoCard
        val operations = server.state.demoOperations.flatMap { listOf(it.purpose, Phone.hryvnias(it.amount)) }
        assertTrue(wallet.toString(), wallet.containsAll(listOf(card.name, card.number) + operations))

        assertTrue(Phone.press(demo.window.decorView, "Депозити"))
        Phone.settle(4)
        assertTrue(demo.supportFragmentManager.fragments.last() is DemoDepositsFragment)
        val deposits = Phone.shownTexts(demo.window.decorView)
        assertTrue(deposits.toString(), deposits.containsAll(listOf("Відкрити депозит онлайн", "Депозит без податку")))
        assertTrue(Phone.press(demo.window.decorView, "Відкрити депозит онлайн"))
        Phone.settle(3)
        val info = demo.supportFragmentManager.fragments.last() as InAppFragmentDialog
        assertEquals(listOf("Інформація Очікуємо активацію картки"), Phone.shownTexts(info.requireDialog().window!!.decorView))
    }

    /**
     * The demo number, "Далі", and the phone turned while the privacy policy is open: the login screen comes back,
     * and the number, "Далі" again and "Погоджуюсь" on the policy open the demo.
     */
    @Test
    fun privacyPolicyWhenThePhoneTurns() {
        demoLogIn(turnThePhone = true)
    }

    /**
     * From the launcher, types the bank's demo number and accepts the privacy policy (asked again after the phone
     * turned with it open, if [turnThePhone]): the intent that opens the demo.
     */
    private fun demoLogIn(turnThePhone: Boolean = false): Intent {
        var login = Phone.openLogin()
        fun askThePolicy() {
            val root = login.window.decorView
            root.findViewById<EditText>(R.id.etPhoneNumber).setText(server.state.demoPhone.removePrefix("+380"))
            Phone.settle(1)
            assertTrue(Phone.tap(root, "Далі"))
            Phone.settle(3)
        }
        askThePolicy()
        if (turnThePhone) {
            val saved = Bundle()
            Phone.loginController.pause().saveInstanceState(saved).stop().destroy()
            login = Robolectric.buildActivity(AuthorizationActivity::class.java, login.intent).setup(saved).get()
            Phone.settle(3)
            askThePolicy()
        }
        val policy = login.supportFragmentManager.findFragmentByTag("PrivacyPolicyBottomSheet") as DialogFragment
        assertTrue(Phone.press(policy.requireView(), "Погоджуюсь"))
        Phone.settle(4)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(DemoMainActivity::class.java.name, next?.component?.className)
        return next
    }
}
