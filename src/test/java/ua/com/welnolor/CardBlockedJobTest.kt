package ua.com.welnolor

import android.location.Location
import android.view.View
import android.view.ViewGroup
import bankapi.BankState
import com.example.data.facade.LocationRepository
import com.google.android.material.tabs.TabLayout
import io.reactivex.subjects.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewFragment
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpNewDialog
import ua.com.welnolor.core.modules.main.refillMyCard.cash.RefillInCashFragment

/** A blocked card from the app's start: the wallet's blocked card, its screen, unblocking it. */
class CardBlockedJobTest : PhoneJobTest() {
    /**
     * With the first card blocked at the bank, the wallet marks the card blocked; tapping it opens
     * the blocked card screen with the bank's text; its branches to top up in cash list the bank's branches nearest
     * first; its "Розблокувати картку" has the bank ask for the
     * code it sent (the card carries the bank's credit limit); with the code signed, the bank unblocks the card.
     */
    @Test
    fun unblockCard() {
        val card = server.state.cards.first()
        card.blocked = true
        val screen = openFromMain { root ->
            assertTrue(Phone.shownTexts(root).toString(), "Картку заблоковано" in Phone.shownTexts(root))
            shownWithClick(root, R.id.cardInfoContainer)?.click() ?: false
        }
        val fragment = screen.supportFragmentManager.fragments.last()
        val root = screen.window.decorView
        val texts = Phone.shownTexts(root)
        assertTrue(fragment is CardBlockedNewFragment)
        assertTrue(texts.toString(), "Картку заблоковано вами" in texts && "Розблокувати картку" in texts)

        // the bank's branches to top the card up in cash, nearest to where the phone is first
        assertTrue(Phone.press(root, "Поповнити готівкою у відділенні"))
        Phone.settle(3)
        val cash = topScreen(screen).requireView()
        assertTrue(topScreen(screen) is RefillInCashFragment)
        assertTrue(cash.findViewById<View>(R.id.fabMyLocation).click())
        Phone.settle(1)
        val here = Location("fused").apply { latitude = 50.4501; longitude = 30.5234 }
        @Suppress("UNCHECKED_CAST")
        (GlobalContext.get().get<LocationRepository>().getLocationSubject() as Subject<Location>).onNext(here)
        Phone.settle(2)
        assertTrue(cash.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.click())
        Phone.settle(4)
        Phone.frames(root)
        val branches = server.state.bankPoints.filter { it.type == "branch" }
            .sortedBy { BankState.distanceKm(here.latitude, here.longitude, it.latitude, it.longitude) }
        val listed = Phone.shownTexts(cash)
        assertEquals(listed.toString(), branches.map { it.name }, listed.filter { text -> server.state.bankPoints.any { it.name == text } })
        assertTrue(listed.containsAll(branches.map { it.address } + "${BankState.distanceKm(here.latitude, here.longitude, branches[0].latitude, branches[0].longitude)} км"))
        screen.onBackPressed()
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardBlockedNewFragment)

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
