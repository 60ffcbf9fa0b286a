package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewFragment
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpNewDialog

/** A blocked card from the app's start: the wallet's blocked card, its screen, unblocking it. */
class CardBlockedJobTest : PhoneJobTest() {
    /**
     * Job 36: with the first card blocked at the bank, the wallet marks the card blocked; tapping it opens
     * the blocked card screen with the bank's text, and its "Розблокувати картку" has the bank ask for the
     * code it sent (the card carries the bank's credit limit); with the code signed, the bank unblocks the card.
     */
    @Test
    fun unblockCard() {
        val card = server.state.cards.first()
        card.blocked = true
        val screen = openFromMain { root ->
            assertTrue(Phone.shownTexts(root).toString(), "Картку заблоковано" in Phone.shownTexts(root))
            shownWithClick(root, R.id.cardInfoContainer)?.performClick() ?: false
        }
        val fragment = screen.supportFragmentManager.fragments.last()
        val root = screen.window.decorView
        val texts = Phone.shownTexts(root)
        assertTrue(fragment is CardBlockedNewFragment)
        assertTrue(texts.toString(), "Картку заблоковано вами" in texts && "Розблокувати картку" in texts)

        assertTrue(Phone.press(root, "Розблокувати картку"))
        Phone.settle(3)
        val sms = fragment.childFragmentManager.fragments.single() as ConfirmOtpNewDialog
        assertTrue(card.blocked)
        val otp = Phone.editTexts(sms.requireView().findViewById(R.id.otpView))
        server.state.lastOtp().forEachIndexed { i, c -> otp[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sms.requireView(), "Підписати"))
        Phone.settle(5)
        assertFalse(card.blocked)
        assertTrue(card.unlockConfirmed)
    }

    /** The shown view with [id] that reacts to a tap. */
    private fun shownWithClick(view: View, id: Int): View? {
        if (view.id == id && view.isShown && view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownWithClick(view.getChildAt(i), id)?.let { return it }
        return null
    }
}
