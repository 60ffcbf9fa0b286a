package ua.com.welnolor

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.data.facade.SharedPreferencesProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendSystemsFragment

/** International transfers from the app's start: the payments hub's "Термінові перекази". */
class InternationalTransfersJobTest : PhoneJobTest() {
    /**
     * Job 12: the transfers screen lists the systems that pay out to the client; on "Відправити",
     * 300 USD to Poland lists the systems that send it with their fees, and RIA has the bank price
     * the transfer and ask for its receiver.
     */
    @Test
    fun sendAbroad() {
        val screen = openFromWallet("Інші платежі")
        val root = screen.window.decorView
        val buttons = root.findViewById<RecyclerView>(R.id.rvButtons)
        buttons.scrollToPosition(buttons.adapter!!.itemCount - 1)
        Phone.settle(1)
        // a client who has seen the screen's onboarding before: its pointer sits below the status bar,
        // which the test's window lacks
        GlobalContext.get().get<SharedPreferencesProvider>().setTransferInfoOnboarding(false)
        assertTrue(Phone.press(root, "Термінові перекази"))
        Phone.settle(6)
        assertTrue(screen.supportFragmentManager.fragments.last() is MainTransfersFragment)
        val payout = server.state.transferSystems.filter { it.payout }.map { it.name }
        assertEquals(payout, Phone.shownTexts(root).filter { it in payout })
        assertTrue("Swift" !in Phone.shownTexts(root))

        root.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        Phone.settle(4)
        root.findViewById<View>(R.id.country_edit).performClick()
        Phone.settle(2)
        assertTrue(Phone.press(dialog(), "Польща"))
        Phone.settle(2)
        root.findViewById<View>(R.id.currency_edit).performClick()
        Phone.settle(2)
        assertTrue(Phone.press(dialog(), "USD"))
        Phone.settle(2)
        root.findViewById<EditText>(R.id.sumEdit).setText("300")
        Phone.settle(2)
        root.findViewById<View>(R.id.buttonNext).performClick()
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.last() is SendSystemsFragment)
        val systems = Phone.shownTexts(top(screen))
        assertEquals(listOf("Western Union", "$6", "RIA", "$3", "Swift", "$25"),
            systems.filter { it in listOf("Western Union", "RIA", "Swift") || it.startsWith("$") })

        assertTrue(Phone.press(top(screen), "RIA"))
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.last() is SendDataFragment)
        val transfer = server.state.transfers.last()
        assertEquals(listOf("ri", "NEW", "PL", "300.00", "USD", "3.00"), listOf(transfer.providerCode, transfer.status,
            transfer.country, transfer.amount.toPlainString(), transfer.currency, transfer.commission.toPlainString()))
    }

    private fun top(screen: androidx.fragment.app.FragmentActivity): View =
        screen.supportFragmentManager.fragments.last().requireView()

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
}
