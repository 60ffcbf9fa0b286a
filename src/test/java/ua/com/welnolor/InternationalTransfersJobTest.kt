package ua.com.welnolor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.webkit.WebView
import android.widget.EditText
import android.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.data.facade.SharedPreferencesProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import kotlin.reflect.KClass
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites.AccountSepaRequisitesErrorFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.DetailTransferFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.EditSuccessFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.MainTransfersFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.SendMailByTransferFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.SendSwiftDetailsFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersArchiveFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.UrgentTransferSuccesFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoneerFrameFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoneerSuccessFragment
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutConfirmFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutConfirmMoneygramFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutInputDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.TransferPayoutSuccesFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.RefundSuccessFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.RefundTransferFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDefaultConfirmFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendSystemsFragment

/** International transfers from the app's start: the payments hub's "Термінові перекази". */
class InternationalTransfersJobTest : PhoneJobTest() {
    /**
     * The transfers screen lists the systems that pay out to the client; its archive opens a transfer the client
     * sent: "Поділитися реквізитами" hands the bank's text of it to the phone's share sheet, and the receipt goes to the
     * client's e-mail at the bank; the SWIFT transfer it sent shows the bank's tracking (UETR, taken by the
     * receiver's bank) and e-mails its receipt too; back, on "Відправити",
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

        root.findViewById<View>(R.id.ivArchive).click()
        Phone.settle(3)
        assertTrue(topScreen(screen) is TransfersArchiveFragment)
        val sent = server.state.transfers.single { it.type == "SEND" && it.providerCode == "ri" }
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
        assertTrue(topView(screen).findViewById<View>(R.id.goNextBtn).click())
        Phone.settle(3)
        assertEquals(listOf(server.state.client.email), sent.mailedTo)
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, TransfersArchiveFragment::class)
        // the SWIFT transfer: its tracking from the bank, and its receipt by e-mail
        val swift = server.state.transfers.single { it.providerCode == "SWIFT" && it.type == "SEND" }
        pressListed(screen, "1200.00 USD")
        reach(screen, SendSwiftDetailsFragment::class)
        val details = Phone.shownTexts(topView(screen))
        assertTrue(details.toString(), details.containsAll(listOf("SWIFT", swift.receiver, swift.uetr, swift.reference,
            "1200.00 USD", "Німеччина", server.state.card(swift.hashPan).number, screen.getString(R.string.received_by_bank_txt))))
        pressListed(screen, screen.getString(R.string.formail), R.id.rvButtons)
        reach(screen, SendMailByTransferFragment::class)
        assertTrue(Phone.settleUntil(10) { server.state.client.email in Phone.shownTexts(topView(screen)) })
        assertTrue(topView(screen).findViewById<View>(R.id.goNextBtn).click())
        reach(screen, SendSwiftDetailsFragment::class)
        assertEquals(listOf(server.state.client.email), swift.mailedTo)
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(Phone.settleUntil(10) { "1200.00 USD" in Phone.shownTexts(topView(screen)) })
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, MainTransfersFragment::class)

        root.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.click()
        Phone.settle(4)
        root.findViewById<View>(R.id.country_edit).click()
        Phone.settle(2)
        assertTrue(Phone.press(dialog(), "Польща"))
        Phone.settle(2)
        root.findViewById<View>(R.id.currency_edit).click()
        Phone.settle(2)
        assertTrue(Phone.press(dialog(), "USD"))
        Phone.settle(2)
        root.findViewById<EditText>(R.id.sumEdit).setText("300")
        Phone.settle(2)
        root.findViewById<View>(R.id.buttonNext).click()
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

    /**
     * Receiving: "SEPA для ФОП" tells the sole trader the bank has no euro account of theirs to take SEPA
     * transfers to; Payoneer opens its page, where the client moves dollars from their Payoneer account to the
     * dollar card; a RIA transfer sent to the client is found by its control number, shows its sender and sum,
     * and once taken it credits the dollar card. Back from the payments hub, a Western Union transfer: its form lists
     * the countries Western Union pays out from; found by its number, the country it came from, its currency and sum,
     * it is paid out to the dollar card.
     */
    @Test
    fun receiveFromAbroad() {
        GlobalContext.get().get<SharedPreferencesProvider>().setTransferInfoOnboarding(false)
        val screen = openFromHub("Термінові перекази")
        val root = screen.window.decorView
        val usd = server.state.cards.first { it.currency == "USD" }
        val before = usd.balance

        assertTrue(Phone.press(root, "SEPA для ФОП"))
        reach(screen, AccountSepaRequisitesErrorFragment::class)
        assertTrue(Phone.shownTexts(topView(screen)).containsAll(listOf("У вас немає рахунку ФОП в євро", "Відкрити рахунок ФОП в EUR")))
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, MainTransfersFragment::class)

        assertTrue(Phone.press(root, "Payoneer"))
        reach(screen, PayoneerFrameFragment::class)
        withdraw(screen, "75.50") { it }
        val payoneer = server.state.transfers.last()
        assertEquals(listOf("Payoneer", "CONFIRMED", "75.50"), listOf(payoneer.providerCode, payoneer.status, payoneer.amount.toPlainString()))
        assertEquals(before.add(payoneer.amount), usd.balance)
        // back on the page, a second withdrawal comes back without its status: the app asks the bank how it ended
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, PayoneerFrameFragment::class)
        withdraw(screen, "20.00") { it.substringBefore("&status=") }
        assertTrue(Phone.shownTexts(topView(screen)).contains("Кошти з Payoneer"))
        val second = server.state.transfers.last()
        assertEquals(listOf("CONFIRMED", "20.00"), listOf(second.status, second.amount.toPlainString()))
        assertEquals(before.add(payoneer.amount).add(second.amount), usd.balance)
        // back: the success, then the page
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, PayoneerFrameFragment::class)
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, MainTransfersFragment::class)

        val awaiting = server.state.transfers.single { it.providerCode == "ri" && it.status == "NEW" }
        assertTrue(Phone.settleUntil(10) { Phone.press(root, "RIA") })
        reach(screen, PayoutInputDataFragment::class)
        Phone.typeInto(topView(screen).findViewById(R.id.numberEdit), awaiting.controlNumber!!)
        Phone.settle(2)
        assertTrue(topView(screen).findViewById<View>(R.id.button_next22).click())
        reach(screen, PayoutConfirmFragment::class)
        val confirm = Phone.shownTexts(topView(screen))
        assertTrue(confirm.toString(), confirm.containsAll(listOf("RIA", awaiting.controlNumber, "Hans Becker", "Німеччина",
            "150.00 USD", usd.number)))
        topView(screen).findViewById<CompoundButton>(R.id.checkBox3).isChecked = true
        assertTrue(topView(screen).findViewById<View>(R.id.button_get_pay).click())
        reach(screen, TransferPayoutSuccesFragment::class)
        assertEquals(listOf("CONFIRMED", usd.hashPan), listOf(awaiting.status, awaiting.hashPan))
        assertEquals(before.add(payoneer.amount).add(second.amount).add(awaiting.amount), usd.balance)

        val hub = openAgainFromMain("Інші платежі")
        assertTrue(pressListed(hub.window.decorView, "Термінові перекази"))
        reach(hub, MainTransfersFragment::class)
        val western = server.state.transfers.single { it.providerCode == "WesternUnion" && it.status == "NEW" }
        assertTrue(Phone.settleUntil(10) { Phone.press(hub.window.decorView, "Western Union") })
        reach(hub, PayoutInputDataFragment::class)
        val form = topView(hub)
        Phone.typeInto(form.findViewById(R.id.numberEdit), western.controlNumber!!)
        form.findViewById<View>(R.id.country_edit).click()
        val countries = server.state.transferSystem("WesternUnion").payoutCountries.values
        assertTrue(Phone.settleUntil(5) { Phone.shownTexts(dialog()).containsAll(countries) } && countries.size > 3)
        // the sheet's search: "чех" leaves Чехія alone; erased, the search shows all the countries again
        val search = dialog().findViewById<SearchView>(R.id.searchLayout)
        assertTrue(search.findViewById<View>(search.resources.getIdentifier("search_button", "id", "android")).click())
        val query = Phone.editTexts(search).single()
        Phone.typeInto(query, "чех")
        assertTrue(Phone.settleUntil(5) { Phone.shownTexts(dialog()).filter { it in countries } == listOf("Чехія") })
        Phone.typeInto(query, "")
        assertTrue(Phone.settleUntil(5) { Phone.shownTexts(dialog()).containsAll(countries) })
        assertTrue(Phone.press(dialog(), "США"))
        Phone.settle(2)
        form.findViewById<View>(R.id.currency_edit).click()
        Phone.settle(2)
        assertTrue(Phone.press(dialog(), "USD"))
        Phone.typeInto(form.findViewById(R.id.sumEdit), "180.00")
        Phone.settle(2)
        assertTrue(Phone.shownTexts(form).toString(), Phone.shownTexts(form).containsAll(listOf("США", "USD")))
        assertTrue(form.findViewById<View>(R.id.button_next22).click())
        reach(hub, PayoutConfirmFragment::class)
        assertTrue(Phone.shownTexts(topView(hub)).toString(), Phone.shownTexts(topView(hub)).containsAll(listOf("Western Union",
            western.controlNumber, "Michael Brown", "США", "180.00 USD", usd.number)))
        topView(hub).findViewById<CompoundButton>(R.id.checkBox3).isChecked = true
        assertTrue(topView(hub).findViewById<View>(R.id.button_get_pay).click())
        reach(hub, TransferPayoutSuccesFragment::class)
        assertEquals(listOf("CONFIRMED", usd.hashPan), listOf(western.status, western.hashPan))
        assertEquals(before.add(payoneer.amount).add(second.amount).add(awaiting.amount).add(western.amount), usd.balance)
    }

    /**
     * Receiving: a SWIFT transfer credited to the dollar card has the bank's receipt in the archive; a MoneyGram
     * transfer found by its number shows its sender and sum, its form takes the client's passport, and once taken the
     * bank pays it out to the dollar card on that document.
     */
    @Test
    fun receiveByMoneyGram() {
        GlobalContext.get().get<SharedPreferencesProvider>().setTransferInfoOnboarding(false)
        val screen = openFromHub("Термінові перекази")
        val root = screen.window.decorView
        root.findViewById<View>(R.id.ivArchive).click()
        reach(screen, TransfersArchiveFragment::class)
        val swift = server.state.transfers.single { it.providerCode == "SWIFT" && it.type == "PAYOUT" }
        pressListed(screen, "2400.00 USD")
        reach(screen, DetailTransferFragment::class)
        assertTrue(Phone.shownTexts(topView(screen)).contains("Bright Software LLC"))
        pressListed(screen, screen.getString(R.string.formail), R.id.rvButtons)
        assertTrue(Phone.settleUntil(10) { screen.supportFragmentManager.fragments.any { it is PreviewContractBottomSheetDialog } })
        val receipt = server.state.certificates.values.last()
        assertTrue(receipt.text, receipt.kind == "swiftReceipt" && listOf(swift.reference, swift.uetr, "2400.00 USD").all { it in receipt.text })
        screen.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single().dismiss()
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, TransfersArchiveFragment::class)
        screen.onBackPressedDispatcher.onBackPressed()
        reach(screen, MainTransfersFragment::class)

        val usd = server.state.cards.first { it.currency == "USD" }
        val before = usd.balance
        val awaiting = server.state.transfers.single { it.providerCode == "mg" && it.type == "PAYOUT" }
        assertTrue(Phone.settleUntil(10) { Phone.press(root, "MoneyGram") })
        reach(screen, PayoutInputDataFragment::class)
        Phone.typeInto(topView(screen).findViewById(R.id.numberEdit), awaiting.controlNumber!!)
        Phone.settle(2)
        assertTrue(topView(screen).findViewById<View>(R.id.button_next22).click())
        reach(screen, PayoutDataFragment::class)
        val form = topView(screen)
        assertTrue(Phone.shownTexts(form).toString(), Phone.shownTexts(form).containsAll(listOf(awaiting.controlNumber,
            "320.00 USD", "Польща", "Marek Zielinski")))
        form.findViewById<View>(R.id.textView140).click()
        Phone.typeInto(Phone.field(form, "Номер паспорта або ID-картки*"), "FE123456")
        Phone.settle(2)
        assertTrue(form.findViewById<View>(R.id.button_next1).click())
        reach(screen, PayoutConfirmMoneygramFragment::class)
        val confirm = Phone.shownTexts(topView(screen))
        assertTrue(confirm.toString(), confirm.containsAll(listOf("MoneyGram", awaiting.controlNumber, "Marek Zielinski",
            "Польща", "320.00 USD", usd.number)))
        topView(screen).findViewById<CompoundButton>(R.id.checkBox3).isChecked = true
        assertTrue(topView(screen).findViewById<View>(R.id.button_get_pay).click())
        reach(screen, TransferPayoutSuccesFragment::class)
        assertEquals(listOf("CONFIRMED", usd.hashPan, "UA FE123456"), listOf(awaiting.status, awaiting.hashPan, awaiting.receiverDocument))
        assertEquals(before.add(awaiting.amount), usd.balance)
    }

    /**
     * A MoneyGram transfer the client sent, not yet collected: "Змінити дані переказу" has the bank rename
     * its receiver, and its details show the new name and the sum sent; "Повернути переказ" with its reason offers the
     * dollar card for the amount and the fee, and once taken back the bank returns both to the card.
     */
    @Test
    fun changeAndTakeBack() {
        GlobalContext.get().get<SharedPreferencesProvider>().setTransferInfoOnboarding(false)
        val screen = openFromHub("Термінові перекази")
        screen.window.decorView.findViewById<View>(R.id.ivArchive).click()
        reach(screen, TransfersArchiveFragment::class)
        val sent = server.state.transfers.single { it.providerCode == "mg" && it.type == "SEND" }
        pressListed(screen, "250.00 USD")
        reach(screen, DetailTransferFragment::class)
        pressListed(screen, "Змінити дані переказу", R.id.rvButtons)
        assertTrue(Phone.settleUntil(10) { sheet(screen) != null })
        val form = sheet(screen)!!
        listOf("Ім'я отримувача*" to "Iryna", "Прізвище отримувача*" to "Nowak").forEach { (label, name) ->
            Phone.typeInto(Phone.field(form, label), name)
            Phone.settle(1)
        }
        assertTrue(form.findViewById<View>(R.id.nextBtn).click())
        reach(screen, EditSuccessFragment::class)
        assertEquals("Iryna Nowak", sent.receiver)
        assertTrue(Phone.press(topView(screen), screen.getString(R.string.transf_details)))
        reach(screen, DetailTransferFragment::class)
        assertTrue(Phone.shownTexts(topView(screen)).toString(), Phone.shownTexts(topView(screen)).containsAll(listOf("Iryna Nowak", "250.00 $")))

        val usd = server.state.cards.first { it.currency == "USD" }
        val before = usd.balance
        pressListed(screen, "Повернути переказ", R.id.rvButtons)
        assertTrue(Phone.settleUntil(10) { sheet(screen)?.let { "Причина повернення" in Phone.shownTexts(it) } == true })
        assertTrue(sheet(screen)!!.findViewById<View>(R.id.nextBtn).click())
        reach(screen, RefundTransferFragment::class)
        val refund = Phone.shownTexts(topView(screen))
        assertTrue(refund.toString(), refund.containsAll(listOf("Отримувач не може отримати переказ", "83920417",
            "Iryna Nowak", "250.00 USD", "8.00 USD")))
        assertTrue(topView(screen).findViewById<View>(R.id.nextBtn).click())
        reach(screen, RefundSuccessFragment::class)
        assertEquals("REFUNDED", sent.status)
        assertEquals(before.add(sent.amount).add(sent.commission), usd.balance)
    }

    private fun topView(screen: FragmentActivity): View = topScreen(screen).requireView()

    /**
     * On the Payoneer page the client withdraws [amount] dollars; the page sends the browser back to the app (the
     * address as [back] leaves it), and the app shows its success.
     */
    private fun withdraw(screen: FragmentActivity, amount: String, back: (String) -> String) {
        val web = topView(screen).findViewById<ViewGroup>(R.id.wvTariff).getChildAt(0) as WebView
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        page.requestMethod = "POST"
        page.doOutput = true
        page.outputStream.use { it.write("email=olena%40example.com&amount=$amount".toByteArray()) }
        assertEquals(302, page.responseCode)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back(page.getHeaderField("Location")))
        reach(screen, PayoneerSuccessFragment::class)
    }

    /** Presses what shows [text] in the screen's list [list] (the archive's transfers, a screen's buttons), scrolling it on to it. */
    private fun pressListed(screen: FragmentActivity, text: String, list: Int = R.id.rvv) {
        val items = topView(screen).findViewById<RecyclerView>(list)
        assertTrue(Phone.shownTexts(items).toString(), Phone.settleUntil(10) {
            Phone.press(items, text).also { if (!it) items.scrollBy(300, 300) }
        })
    }

    /** Waits (as a slower phone would) until [screen] shows [kind] on top. */
    private fun reach(screen: FragmentActivity, kind: KClass<*>) =
        assertTrue(Phone.shownTexts(screen.window.decorView).toString(), Phone.settleUntil(10) { kind.isInstance(topScreen(screen)) })

    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The bottom sheet the screen on top of [screen] shows, if any. */
    private fun sheet(screen: FragmentActivity): View? =
        topScreen(screen).childFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().lastOrNull()?.view
}
