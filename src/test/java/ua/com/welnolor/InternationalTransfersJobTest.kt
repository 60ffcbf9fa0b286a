package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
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
import ua.com.welnolor.core.modules.main.urgent_transfers.UrgentTransferSuccesFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDefaultConfirmFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendSystemsFragment

/** International transfers from the app's start: the payments hub's "Термінові перекази". */
class InternationalTransfersJobTest : PhoneJobTest() {
    /**
     * Job 12: the transfers screen lists the systems that pay out to the client; on "Відправити",
     * 300 USD to Poland lists the systems that send it with their fees, and RIA has the bank price
     * the transfer and ask for its receiver; with the receiver named, the confirmation shows the
     * transfer, its fee and the USD card, and on sending the bank takes amount and fee from the card.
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

        val fields = top(screen).findViewById<ViewGroup>(R.id.linear_lay)
        assertEquals(listOf("Ім'я отримувача*", "Прізвище отримувача*"), Phone.shownTexts(fields))
        listOf("Anna", "Kowalska").forEachIndexed { i, name ->
            val field = fields.getChildAt(i).findViewById<EditText>(R.id.edit)
            field.requestFocus()
            field.setText(name)
            Phone.settle(1)
        }
        top(screen).findViewById<View>(R.id.button_next1).performClick()
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.last() is SendDefaultConfirmFragment)
        val usd = server.state.cards.first { it.currency == "USD" }
        val confirm = Phone.shownTexts(top(screen))
        assertTrue(confirm.toString(), confirm.containsAll(listOf("RIA", "300.00 USD", "Польща", "Anna Kowalska",
            "3.00 USD", usd.number)))

        val before = usd.balance
        top(screen).findViewById<CompoundButton>(R.id.checkBox2).isChecked = true
        top(screen).findViewById<View>(R.id.button_send).performClick()
        Phone.settle(6)
        assertTrue(screen.supportFragmentManager.fragments.last() is UrgentTransferSuccesFragment)
        assertTrue("Переказ успішно відправлено" in Phone.shownTexts(top(screen)))
        assertEquals(listOf("PROCESSING", "Anna Kowalska"), listOf(transfer.status, transfer.receiver))
        assertEquals(before.subtract(transfer.amount).subtract(transfer.commission), usd.balance)
    }

    private fun top(screen: androidx.fragment.app.FragmentActivity): View =
        screen.supportFragmentManager.fragments.last().requireView()

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
}
