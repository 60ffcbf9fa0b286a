package ua.com.welnolor

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.com.welnolor.core.modules.main.credits.CreditsFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.more.MoreServiceFragment
import ua.com.welnolor.core.modules.main.wallet.WalletFragmentNew

/** The main screen from the app's start: after the login, MainActivity opens on the wallet tab. */
class MainScreenJobTest : PhoneJobTest() {
    /**
     * The main screen opens on the wallet tab; each tab of the bottom navigation opens its screen ("Більше" with
     * the phone book allowed, for a client the bank lets share no contacts: no error); meanwhile the app uploads the
     * device's security data as often as the bank asked at login, and the bank keeps it.
     */
    @Test
    fun mainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = openMainScreen()
        Phone.settle(6)
        assertTrue(activity.supportFragmentManager.fragments.last() is WalletFragmentNew)
        for ((tab, kind) in listOf("Кредити" to CreditsFragment::class, "Депозити" to DepositsFragment::class,
            "Кешбек" to LoyaltyProgramsFragment::class, "Більше" to MoreServiceFragment::class)) {
            assertTrue(tab, kind.isInstance(openTab(activity, tab)))
        }
        assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("The mapper function returned a null value."))
        // meanwhile the app uploaded the device's security data as often as the bank asked at login
        assertTrue(server.state.client.deviceData.toString(), server.state.client.deviceData.any { "battery" in it })
    }

    /**
     * The wallet shows the bank's promo banner; the client swipes it away: it is gone from the screen, also
     * once the wallet is opened again, and the bank keeps it closed, its info no longer carrying it. The advertising banner over the cards, swiped away,
     * leaves only its name on the wallet, also once the cards are swiped to the next card and back, and the bank keeps
     * it off the main screen.
     */
    @Test
    fun closePromoBanner() {
        val activity = openMainScreen()
        lateinit var banner: RecyclerView
        assertTrue(Phone.settleUntil(20) {
            activity.findViewById<RecyclerView>(R.id.advertise)?.takeIf { server.state.promo.text in Phone.shownTexts(it) }?.also { banner = it } != null
        })
        swipeLeft(banner)
        assertTrue(Phone.settleUntil(3) { !banner.isShown })
        Phone.settle(2)
        assertTrue(server.state.promo.closed)
        assertFalse(banner.isShown)
        // another tab, then the wallet again: drawn anew from the info the app keeps, without the banner
        openTab(activity, "Кредити")
        assertTrue(openTab(activity, "Гаманець") is WalletFragmentNew)
        assertFalse(activity.findViewById<RecyclerView>(R.id.advertise).isShown)

        val adv = activity.findViewById<RecyclerView>(R.id.rvAdvBanner)
        assertTrue(Phone.settleUntil(10) { adv.isShown && adv.childCount > 0 && adv.getChildAt(0).height > 0 })
        swipeLeft(adv)
        assertTrue(Phone.settleUntil(3) { !server.state.advBanner.onMainScreen })
        Phone.settle(2)
        val name = activity.findViewById<TextView>(R.id.tvPromotionPlateName)
        assertTrue(!adv.isShown && name.isShown && name.text.toString() == server.state.advBanner.name)
        // the cards swiped to the next card and back: the hidden banner stays hidden (gone, or of no height)
        val cards = activity.findViewById<ViewPager2>(R.id.vpCards)
        val first = cards.currentItem
        for (page in listOf(first + 1, first)) {
            cards.setCurrentItem(page, false)
            Phone.settle(3)
        }
        assertTrue("${adv.isShown} ${adv.height}", !adv.isShown || adv.height == 0)
        assertTrue(name.isShown)
    }

    /** A finger drags the first item of [list] to the list's left edge. */
    private fun swipeLeft(list: RecyclerView) {
        val item = list.getChildAt(0)
        val y = item.top + item.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, item.width - 10f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, item.width - 10f - step * item.width / 10f, step)
        touch(MotionEvent.ACTION_UP, 0f, 11)
    }
}
