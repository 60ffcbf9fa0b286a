package ua.com.welnolor

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.credits.CreditsFragment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.more.MoreServiceFragment
import ua.com.welnolor.core.modules.main.wallet.WalletFragmentNew

/** The main screen from the app's start: after the login, MainActivity opens on the wallet tab. */
class MainScreenJobTest : PhoneJobTest() {
    /**
     * Job 3: the main screen opens on the wallet tab; each tab of the bottom navigation opens its screen; meanwhile the
     * app uploads the device's security data as often as the bank asked at login, and the bank keeps it.
     */
    @Test
    fun mainScreen() {
        val activity = openMainScreen()
        Phone.settle(6)
        assertTrue(activity.supportFragmentManager.fragments.last() is WalletFragmentNew)
        for ((tab, kind) in listOf("Кредити" to CreditsFragment::class, "Депозити" to DepositsFragment::class,
            "Кешбек" to LoyaltyProgramsFragment::class, "Більше" to MoreServiceFragment::class)) {
            assertTrue(tab, kind.isInstance(openTab(activity, tab)))
        }
        // meanwhile the app uploaded the device's security data as often as the bank asked at login
        assertTrue(server.state.client.deviceData.toString(), server.state.client.deviceData.any { "battery" in it })
    }

    /**
     * Jobs 1/4: the wallet shows the bank's promo banner; the client swipes it away: it is gone from the screen, and the
     * bank keeps it closed, its info no longer carrying it.
     */
    @Test
    fun closePromoBanner() {
        val activity = openMainScreen()
        lateinit var banner: RecyclerView
        assertTrue(Phone.settleUntil(20) {
            activity.findViewById<RecyclerView>(R.id.advertise)?.takeIf { server.state.promo.text in Phone.shownTexts(it) }?.also { banner = it } != null
        })
        // a finger drags the banner to the left edge
        val item = banner.getChildAt(0)
        val y = item.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            banner.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, item.width - 10f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, item.width - 10f - step * item.width / 10f, step)
        touch(MotionEvent.ACTION_UP, 0f, 11)
        assertTrue(Phone.settleUntil(3) { !banner.isShown })
        Phone.settle(2)
        assertTrue(server.state.promo.closed)
    }
}
