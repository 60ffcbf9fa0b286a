package ua.com.welnolor

import android.view.View
import android.widget.EditText
import android.view.WindowManagerGlobal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.deposits.widget.EnterSmsCodeBottomSheet
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.OpenAccountSignFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment.CardNumberCheckFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard.ScanNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.instructionScreen.InstructionFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.success.SuccessFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.views.EnterPinCodeBottomSheet

/** Opening a new card from the app's start: the cards the bank offers, one's terms, the order, the card's PIN; a FOP account. */
class OpenCardJobTest : PhoneJobTest() {
    /**
     * Job 33: "Відкрити нову картку" under "Більше" lists the cards the bank offers; the virtual card in
     * hryvnias shows its terms, "Відкрити картку" orders it, the bank asks the client to confirm the order with
     * the PIN they log in with (a wrong one is refused), and the client sets the card's PIN: the bank issues
     * the card with that PIN, the success screen shows its number, and after "На головну" the wallet has it.
     * Then "Рахунок ФОП": a sole trader's account in euros, its terms, the application confirmed by the code sent and
     * signed: the bank opens the account.
     */
    @Test
    fun openVirtualCard() {
        val screen = openFromMore("Відкрити нову картку")
        val root = screen.window.decorView
        fun shown() = screen.supportFragmentManager.fragments.last()
        assertTrue(shown() is ChooseNewCardFragment)
        val offers = server.state.cardOffers.filter { server.state.offered(it) }
        assertTrue(Phone.shownTexts(root).containsAll(offers.flatMap { listOf(it.name, it.title) }))

        val offer = offers.single { it.product == "virtual" && it.currency == "UAH" }
        assertTrue(Phone.tap(root, offer.title))
        Phone.settle(6)
        assertTrue(shown() is VirtualCardTariffsFragment)
        val terms = Phone.shownTexts(root)
        assertTrue(terms.toString(), terms.containsAll(offer.advantages + offer.tariffs.keys))

        assertTrue(Phone.press(root, "Відкрити картку"))
        Phone.settle(4)
        // the bank asks the client to confirm the order with the PIN they log in with: a wrong one is refused
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<EnterPinCodeBottomSheet>().single()
        val confirmRoot = confirm.requireDialog().window!!.decorView
        assertTrue(Phone.shownTexts(confirmRoot).toString(), "Підтвердіть платіж" in Phone.shownTexts(confirmRoot))
        val orderRef = server.state.cardOrders.keys.single()
        fun confirmWith(pin: String) {
            Phone.editTexts(confirmRoot.findViewById<View>(R.id.otpView)).zip(pin.toList()) { field, digit -> field.setText(digit.toString()) }
            Phone.settle(1)
            assertTrue(Phone.press(confirmRoot, "Далі"))
            Phone.settle(3)
        }
        confirmWith("9999")
        assertTrue(server.state.confirmedCardOrders.isEmpty())
        confirmWith(server.state.client.pin)
        assertEquals(setOf(orderRef), server.state.confirmedCardOrders)
        val sheet = shown().childFragmentManager.fragments.filterIsInstance<EnterPinCodeBottomSheet>().single()
        val sheetRoot = sheet.requireDialog().window!!.decorView
        // "Зберегти" waits for the whole PIN
        assertFalse(sheetRoot.findViewById<View>(R.id.tvNext).isEnabled)
        Phone.editTexts(sheetRoot.findViewById<View>(R.id.otpView))
            .zip("4321".toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(8)

        // the bank issued the client the card on offer, with the PIN they set
        val card = server.state.cards.single { it.product == offer.product && it.currency == "UAH" }
        assertEquals(listOf(offer.name, "4321"), listOf(card.name, card.pin))
        assertTrue(shown() is SuccessFragment)
        val success = Phone.shownTexts(root)
        assertTrue(success.toString(), card.number in success && "Картку відкрито" in success)

        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(card.hashPan, home.getStringExtra(MainActivity.CARD_HASH))
        val wallet = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // the wallet opens on the new card, with nothing on it yet
        val shown = listOf(card.name, card.number, Phone.hryvnias(card.balance), "Операцій поки немає")
        assertTrue(Phone.shownAmounts(wallet.window.decorView).toString(),
            walletShows(wallet, 20) { Phone.shownAmounts(wallet.window.decorView).containsAll(shown) })

        // "Більше" → "Відкрити нову картку" again: a sole trader's account in euros, the one currency the client has
        // no business account in; its terms, the application confirmed by the code sent, signed: the account opened
        assertTrue(Phone.press(wallet.window.decorView, "Більше"))
        Phone.settle(4)
        assertTrue(Phone.press(wallet.window.decorView, "Відкрити нову картку"))
        Phone.settle(3)
        val fop = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        Phone.settle(5)
        val fopRoot = fop.window.decorView
        assertTrue(Phone.tap(fopRoot, "Рахунок ФОП"))
        Phone.settle(3)
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        assertTrue(windows.any { Phone.tap(it, "Поточний рахунок ФОП у EUR") })
        Phone.settle(4)
        assertTrue(topScreen(fop) is OpenAccountFragment)
        assertTrue(Phone.shownTexts(fopRoot).toString(), Phone.shownTexts(fopRoot).containsAll(listOf("Рахунок ФОП у EUR",
            "Обслуговування рахунку — 0 ₴")))
        assertTrue(Phone.tap(fopRoot, "Відкрити рахунок"))
        Phone.settle(4)
        val sms = fop.supportFragmentManager.fragments.filterIsInstance<EnterSmsCodeBottomSheet>().single().requireView()
        Phone.editTexts(sms.findViewById(R.id.otpView)).zip(server.state.lastOtp().toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        sms.findViewById<View>(R.id.tvNext).performClick()
        Phone.settle(4)
        assertTrue(topScreen(fop) is OpenAccountSignFragment)
        assertTrue(Phone.shownTexts(fopRoot).toString(), Phone.shownTexts(fopRoot).contains("Заява про відкриття поточного рахунку ФОП у EUR"))
        assertTrue(Phone.tap(fopRoot, "Відкрити рахунок"))
        Phone.settle(4)
        val application = server.state.accountApplications.values.single()
        assertEquals("SIGNED", application.status)
        val eur = server.state.businessAccounts.single { it.currency == "EUR" }
        assertEquals(listOf(978, "0.00"), listOf(eur.currencyCode, eur.balance.toPlainString()))
    }

    /**
     * Job 33: the card «Україна разом» the client took in an envelope: its terms ask for the envelope's barcode, which
     * the bank matches and answers with the steps; "plastic" leads past the camera to typing the card's number and its
     * CVV (a wrong one refused), the order confirmed with the PIN the client logs in with and the card's PIN set: the
     * bank opens the envelope's card, and the wallet has it.
     */
    @Test
    fun openCardFromEnvelope() {
        val envelope = server.state.envelope!!
        val offer = server.state.cardOffers.single { it.barcodePrefix != null }
        val screen = openFromMore("Відкрити нову картку")
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.tap(screen.window.decorView, offer.title))
        Phone.settle(6)
        assertTrue(topScreen(screen) is VirtualCardTariffsFragment)
        assertTrue(shown(screen).toString(), "Штрихкод з конверта" in shown(screen))
        top().findViewById<EditText>(R.id.edBarcode).setText(envelope.barcode)
        Phone.settle(1)
        assertTrue(top().findViewById<View>(R.id.tvConfirm).performClick())
        Phone.settle(4)
        assertTrue(envelope.barcodeChecked)
        assertTrue(topScreen(screen) is ChoosePhysicalOrVirtualCardFragment)
        assertTrue(shown(screen).toString(), "Введіть CVV-код зі зворотного боку картки" in shown(screen))
        assertTrue(top().findViewById<View>(R.id.physical_lay).performClick())
        assertTrue(top().findViewById<View>(R.id.nex_btn1).performClick())
        Phone.settle(4)
        assertTrue(topScreen(screen) is InstructionFragment)
        assertTrue(top().findViewById<View>(R.id.tvConfirm).performClick())
        Phone.settle(2)
        assertTrue(topScreen(screen) is ScanNewCardFragment)
        assertTrue(top().findViewById<View>(R.id.btnNext).performClick())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardNumberCheckFragment)
        val check = top()
        check.findViewById<EditText>(R.id.etCardNumber).setText(envelope.pan)
        assertTrue(Phone.tap(check, "Далі"))
        Phone.settle(1)
        fun enterCvv(cvv: String) {
            check.findViewById<EditText>(R.id.cvvInfo).setText(cvv)
            assertTrue(Phone.tap(check, "Далі"))
            Phone.settle(4)
        }
        enterCvv(if (envelope.cvv == "000") "111" else "000")
        val refused = screen.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().single()
        assertEquals("Невірний CVV-код", refused.requireArguments().getString("label"))
        enterCvv(envelope.cvv)
        assertTrue(envelope.cvvChecked)

        // the bank asks the client to confirm the order with the PIN they log in with, then the card's PIN
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<EnterPinCodeBottomSheet>().single()
        val confirmRoot = confirm.requireDialog().window!!.decorView
        Phone.editTexts(confirmRoot.findViewById<View>(R.id.otpView)).zip(server.state.client.pin.toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(confirmRoot, "Далі"))
        Phone.settle(3)
        val sheet = topScreen(screen).childFragmentManager.fragments.filterIsInstance<EnterPinCodeBottomSheet>().single()
        val sheetRoot = sheet.requireDialog().window!!.decorView
        Phone.editTexts(sheetRoot.findViewById<View>(R.id.otpView)).zip("2580".toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(8)

        // the envelope's card is the client's, with the PIN they set; the bank holds no envelope any more
        val card = server.state.cards.single { it.pan == envelope.pan }
        assertEquals(listOf(offer.name, "2580", null), listOf(card.name, card.pin, server.state.envelope))
        assertTrue(topScreen(screen) is SuccessFragment)
        assertTrue(Phone.press(screen.window.decorView, "На головну"))
        Phone.settle(2)
        val wallet = Robolectric.buildActivity(MainActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertTrue(Phone.shownAmounts(wallet.window.decorView).toString(),
            walletShows(wallet, 20) { Phone.shownAmounts(wallet.window.decorView).containsAll(listOf(card.name, card.number)) })
    }
}
