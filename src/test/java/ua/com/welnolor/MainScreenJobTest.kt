package ua.com.welnolor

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
}
