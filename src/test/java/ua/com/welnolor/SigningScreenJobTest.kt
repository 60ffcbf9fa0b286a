package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.depositBoxSingin.DepositBoxSigningFragment
import ua.com.welnolor.core.modules.main.deposits.widget.EnterSmsCodeBottomSheet
import ua.com.welnolor.core.modules.main.universalScreen.UniversalScreenFragment

/** A screen the bank asks the client to sign, from the app's start: told over the app's socket, signed on the bank's screen. */
class SigningScreenJobTest : PhoneJobTest() {
    /**
     * While the client is on the main screen, a provider asks for access to the hryvnia card's
     * balance and history; the bank tells the app over its socket and the app opens the bank's universal
     * screen with the provider, what it would see and the buttons; "Надати доступ" has the bank keep the
     * consent, and the screen closes.
     */
    @Test
    fun grantAccess() {
        val main = openMainScreen()
        Phone.settle(8)
        // what the main screen asked the phone for before (its permission requests) is not the bank's doing
        while (shadowOf(main).nextStartedActivity != null) continue
        val card = server.state.cards.first()
        val request = server.askForAccess(card, "FinPlan", listOf("Баланс картки", "Операції за 90 днів"))
        Phone.settle(6)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FragmentEnvironment::class.java.name, next?.component?.className)
        val activity = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup().get()
        Phone.settle(6)
        val screen = topScreen(activity)
        assertTrue(screen.toString(), screen is UniversalScreenFragment)
        // the provider, the card it asks about (from the bank's cards) and what it would see
        val texts = Phone.shownAmounts(screen.requireView())
        assertTrue(texts.toString(), "FinPlan просить доступ до даних картки" in texts && Phone.hryvnias(card.available()) in texts
            && "Баланс картки" in texts && "Операції за 90 днів" in texts && "Відмовити" in texts)

        assertTrue(Phone.press(screen.requireView(), "Надати доступ"))
        Phone.settle(6)
        assertEquals("GRANTED", request.status)
        assertEquals(listOf(request), server.state.consents)
        assertTrue(activity.isFinishing)
    }

    /**
     * The client rents a safe deposit box at a branch, and the bank sends its contract to the app to sign with
     * the client's e-signature: the screen shows the contract; its sign button asks for the code the bank sent, with the
     * e-signature's terms; with the code the phone's new key is registered with the bank, the contract's document is
     * signed by it, and the bank holds the contract signed and in force. A second box's contract is signed by that key
     * at once, and so are the end of the first box's rent and the act of its key's return. The phone's key store wiped
     * (its screen lock removed), a third box's contract registers the phone's new key with the bank, no code asked, and is
     * signed by it.
     */
    @Test
    fun signSafeBox() {
        val main = openMainScreen()
        Phone.settle(8)
        while (shadowOf(main).nextStartedActivity != null) continue
        val box = server.askToSignSafeBox("117", "Київ, вул. Хрещатик, 22")
        Phone.settle(6)
        val activity = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        assertTrue(topScreen(activity).toString(), topScreen(activity) is DepositBoxSigningFragment)
        assertTrue(shown(activity).toString(), shown(activity).any { it.startsWith("Договір оренди індивідуального сейфа №117 у відділенні Київ, вул. Хрещатик, 22") })
        topScreen(activity).requireView().findViewById<View>(R.id.nextBtn).click()
        Phone.settle(2)
        val sms = activity.supportFragmentManager.fragments.filterIsInstance<EnterSmsCodeBottomSheet>().single().requireView()
        assertTrue(Phone.shownTexts(sms).toString(), Phone.shownTexts(sms).any { box.contractRef in it })
        Phone.editTexts(sms.findViewById(R.id.otpView)).zip(server.state.lastOtp().toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        sms.findViewById<View>(R.id.tvNext).click()
        Phone.settle(4)
        assertEquals(1, server.state.deviceKeys.size)
        assertEquals("ACTIVE", box.status)
        assertTrue(topScreen(activity).toString(), activity.isFinishing || topScreen(activity) !is DepositBoxSigningFragment)

        // a second box: the key registered signs its contract at once, without a code
        val second = server.askToSignSafeBox("118", "Київ, вул. Хрещатик, 22")
        Phone.settle(6)
        val next = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        topScreen(next).requireView().findViewById<View>(R.id.nextBtn).click()
        Phone.settle(4)
        assertTrue(next.supportFragmentManager.fragments.none { it is EnterSmsCodeBottomSheet })
        assertEquals(1, server.state.deviceKeys.size)
        assertEquals("ACTIVE", second.status)

        // the first box given up: its end and the act of the key's return signed by the key, the contract ended
        server.askToEndSafeBox(box)
        Phone.settle(6)
        val end = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        assertTrue(shown(end).toString(), shown(end).any { it.startsWith("Розірвання договору оренди індивідуального сейфа №117") })
        topScreen(end).requireView().findViewById<View>(R.id.nextBtn).click()
        Phone.settle(4)
        assertEquals("ENDED", box.status)

        java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("keystoreKey")
        val third = server.askToSignSafeBox("119", "Київ, вул. Хрещатик, 22")
        Phone.settle(6)
        val last = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        assertTrue(shown(last).toString(), shown(last).any { it.startsWith("Договір оренди індивідуального сейфа №119") })
        topScreen(last).requireView().findViewById<View>(R.id.nextBtn).click()
        Phone.settle(4)
        assertTrue(last.supportFragmentManager.fragments.none { it is EnterSmsCodeBottomSheet })
        assertEquals(2, server.state.deviceKeys.size)
        assertEquals("ACTIVE", third.status)
    }
}
