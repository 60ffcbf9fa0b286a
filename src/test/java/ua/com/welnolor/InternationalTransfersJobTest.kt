package ua.com.welnolor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.example.data.facade.SharedPreferencesProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.main.urgent_transfers.DetailTransferFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.SendMailByTransferFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersArchiveFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.UrgentTransferSuccesFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDefaultConfirmFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendSystemsFragment

/** International transfers from the app's start: the payments hub's "Термінові перекази". */
class InternationalTransfersJobTest : PhoneJobTest() {
    /**
     * Job 12: the transfers screen lists the systems that pay out to the client; its archive opens a transfer the client
     * sent: "Поділитися реквізитами" hands the bank's text of it to the phone's share sheet, and the receipt goes to the
     * client's e-mail at the bank; back, on "Відправити",
     * 300 USD to Poland lists the systems that send it with their fees, and RIA has the bank price
     * the transfer and ask for its receiver; with the receiver named, the confirmation shows the
     * transfer, its fee and the USD card, and on sending the bank takes amount and fee from the card.
     */
    @Test
    fun sendAbroad() {
        // a client who has seen the screen's onboarding before: its pointer sits below the status bar,
        // which the test's window lacks
        GlobalContext.get().get<SharedPreferencesProvider>().setTransferInfoOnboarding(false)
        val screen = openFromHub("Термінові перекази")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is MainTransfersFragment)
        val payout = server.state.transferSystems.filter { it.payout }.map { it.name }
        assertEquals(payout, Phone.shownTexts(root).filter { it in payout })
        assertTrue("Swift" !in Phone.shownTexts(root))

        root.findViewById<View>(R.id.ivArchive).performClick()
        Phone.settle(3)
        assertTrue(topScreen(screen) is TransfersArchiveFragment)
        val sent = server.state.transfers.single { it.type == "SEND" }
        assertTrue(Phone.press(topView(screen), "${sent.amount.toPlainString()} ${sent.currency}"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is DetailTransferFragment)
        assertTrue(Phone.press(topView(screen), "Поділитися реквізитами"))
        Phone.settle(2)
        // the phone's share sheet gets the bank's text of the transfer
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, listOf("RIA", sent.reference, sent.receiver, "100.00 USD").all { it in shared })
        assertTrue(Phone.press(topView(screen), "Написати в чат"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is SendMailByTransferFragment)
        assertTrue(server.state.client.email in Phone.shownTexts(topView(screen)))
        assertTrue(topView(screen).findViewById<View>(R.id.goNextBtn).performClick())
        Phone.settle(3)
        assertEquals(listOf(server.state.client.email), sent.mailedTo)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(3)
        assertTrue(topScreen(screen) is MainTransfersFragment)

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
        assertTrue(topScreen(screen) is SendSystemsFragment)
        val systems = Phone.shownTexts(topView(screen))
        assertEquals(listOf("Western Union", "$6", "RIA", "$3", "Swift", "$25"),
            systems.filter { it in listOf("Western Union", "RIA", "Swift") || it.startsWith("$") })

        assertTrue(Phone.press(topView(screen), "RIA"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is SendDataFragment)
        val transfer = server.state.transfers.last()
        assertEquals(listOf("ri", "NEW", "PL", "300.00", "USD", "3.00"), listOf(transfer.providerCode, transfer.status,
            transfer.country, transfer.amount.toPlainString(), transfer.currency, transfer.commission.toPlainString()))

        val fields = topView(screen).findViewById<ViewGroup>(R.id.linear_lay)
        assertEquals(listOf("Ім'я отримувача*", "Прізвище отримувача*"), Phone.shownTexts(fields))
        listOf("Anna", "Kowalska").forEachIndexed { i, name ->
            val field = fields.getChildAt(i).findViewById<EditText>(R.id.edit)
            field.requestFocus()
            field.setText(name)
            Phone.settle(1)
        }
        assertTrue(Phone.press(topView(screen), "Далі"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is SendDefaultConfirmFragment)
        val usd = server.state.cards.first { it.currency == "USD" }
        val confirm = Phone.shownTexts(topView(screen))
        assertTrue(confirm.toString(), confirm.containsAll(listOf("RIA", "300.00 USD", "Польща", "Anna Kowalska",
            "3.00 USD", usd.number)))

        val before = usd.balance
        topView(screen).findViewById<CompoundButton>(R.id.checkBox2).isChecked = true
        assertTrue(Phone.press(topView(screen), "Відправити"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is UrgentTransferSuccesFragment)
        assertTrue("Переказ успішно відправлено" in Phone.shownTexts(topView(screen)))
        assertEquals(listOf("PROCESSING", "Anna Kowalska"), listOf(transfer.status, transfer.receiver))
        assertEquals(before.subtract(transfer.amount).subtract(transfer.commission), usd.balance)
    }

    private fun topView(screen: FragmentActivity): View = topScreen(screen).requireView()

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
}
