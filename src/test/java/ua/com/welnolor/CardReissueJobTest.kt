package ua.com.welnolor

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.card_reissue.ActivationInfoFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNoTokenFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardNumberManualInputFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardScanAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardScanFragment
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.ActivationInfoAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.atb_activation.CardNumberManualInputAtbFragment
import ua.com.welnolor.core.modules.main.card_reissue.CardTypeChooseFragment
import ua.com.welnolor.core.modules.main.card_reissue.ChooseReissuePayCardFragment
import ua.com.welnolor.core.modules.main.card_reissue.ResultReissueScreen
import ua.com.welnolor.core.modules.main.branches.BottomSheetCitiesDialog
import ua.com.welnolor.core.modules.main.branches.NpBranchesFragment
import ua.com.welnolor.core.modules.main.map.MapFragment
import ua.com.welnolor.core.modules.main.card_reissue.VirtualReissueInfoFragment
import java.math.BigDecimal
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** Card reissue from the app's start: the settings of a card that expires soon offer a new virtual card; a plastic card the bank delivered is activated. */
class CardReissueJobTest : PhoneJobTest() {
    /**
     * The hryvnia card expires next month, so its settings (the wallet's settings button) offer
     * "Перевипуск картки"; the bank's check offers a virtual or a plastic card, the virtual one opens the reissue
     * screen for that card, "Перевипустити картку" has the
     * bank issue a new virtual card on the card's account and asks for its PIN; saved, the bank sets it, the
     * result screen shows the new number's last digits and "На головну" opens the main screen on the new card, with
     * the account's operations.
     */
    @Test
    fun reissueExpiringCard() {
        val old = server.state.cards.first()
        old.expiry = YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MM/yy"))
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Перевипуск картки"))
        Phone.settle(6)
        // the bank offers a virtual card or a plastic one: the virtual one
        assertTrue(topScreen(screen) is CardTypeChooseFragment)
        assertTrue(root.findViewById<View>(R.id.mastercard_lay).click() && root.findViewById<View>(R.id.nex_btn1).click())
        Phone.settle(3)
        assertTrue(topScreen(screen) is VirtualReissueInfoFragment)
        val info = Phone.shownTexts(root)
        assertTrue(info.toString(), "Перевипуск картки\n${old.name} UAH ${old.number}" in info)

        assertTrue(Phone.press(root, "Перевипустити картку"))
        Phone.settle(6)
        val sheet = topScreen(screen).childFragmentManager.fragments.last() as DialogFragment
        val sheetRoot = sheet.dialog!!.window!!.decorView
        assertTrue("Створіть PIN-код" in Phone.shownTexts(sheetRoot))
        val pinFields = Phone.editTexts(sheetRoot.findViewById(R.id.otpView1))
        "2580".forEachIndexed { i, c -> pinFields[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(6)

        // the bank closed the old card and issued the new one on its account, with its money and the PIN typed
        val card = server.state.cards.first()
        assertFalse(old in server.state.cards)
        assertEquals(listOf(old.iban, old.balance, "2580"), listOf(card.iban, card.balance, card.pin))
        assertTrue(topScreen(screen) is CardNoTokenFragment)
        val result = Phone.shownTexts(root)
        assertTrue(result.toString(), "Перевипустити віртуальну картку" in result && "**** ${card.pan.takeLast(4)}" in result)

        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(4)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        Phone.settle(8)
        // the account's latest operation, now the new card's, heads its statement below the bank's messages (a busy
        // machine answers later)
        val latest = server.state.operations.filter { it.hashPan == card.hashPan }.maxBy { it.time }.purpose
        val list = main.findViewById<View>(R.id.vpStatements).findViewById<RecyclerView>(R.id.rvRequest)
        val wallet = mutableListOf<String>()
        walletShows(main, 20) {
            wallet += Phone.shownTexts(main.window.decorView).filter { it !in wallet }
            (latest in wallet).also { if (!it) list.scrollBy(0, list.height / 4) }
        }
        assertTrue(wallet.toString(), card.number in wallet && old.number !in wallet && latest in wallet)
    }

    /**
     * The bank delivered a plastic card for the hryvnia card's account, so its settings offer the activation
     * ("Перевипуск картки"): the activation screen, "Далі" past the camera to typing the card's number, which the bank
     * checks, then its CVV: the bank activates the plastic in the old card's place and asks for its PIN; saved, the
     * result screen shows the new number's last digits.
     */
    @Test
    fun activatePlasticCard() {
        val old = server.state.cards.first()
        val pan = server.state.deliverPlastic(old)
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.press(screen.window.decorView, "Перевипуск картки"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is ActivationInfoFragment)
        assertTrue(top().findViewById<View>(R.id.nexBtn1).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardScanFragment)
        assertTrue(top().findViewById<View>(R.id.btnNext).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardNumberManualInputFragment)

        top().findViewById<EditText>(R.id.etCardNumber).setText(pan)
        Phone.settle(1)
        assertTrue(top().findViewById<View>(R.id.btnNext).click())
        Phone.settle(2)
        assertTrue(old.plasticChecked)
        Phone.typeInto(top().findViewById(R.id.cvvInfo), old.plasticCvv)
        Phone.settle(2)
        assertTrue(top().findViewById<View>(R.id.btnNext).click())
        Phone.settle(4)

        // the bank activated the plastic on the old card's account, with its money, and asks for its PIN
        val card = server.state.cards.first()
        assertEquals(listOf(pan, old.iban, old.balance), listOf(card.pan, card.iban, card.balance))
        assertFalse(old in server.state.cards)
        val sheet = topScreen(screen).childFragmentManager.fragments.last() as DialogFragment
        val sheetRoot = sheet.dialog!!.window!!.decorView
        val pinFields = Phone.editTexts(sheetRoot.findViewById(R.id.otpView1))
        "1470".forEachIndexed { i, c -> pinFields[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheetRoot, "Зберегти"))
        Phone.settle(4)
        assertEquals("1470", card.pin)
        assertTrue(topScreen(screen) is CardNoTokenFragment)
        assertTrue(shown(screen).toString(), "**** ${pan.takeLast(4)}" in shown(screen))
    }

    /**
     * The expiring hryvnia card reissued as a plastic card: the bank orders it and the result screen offers
     * its delivery; "Отримати в Новій пошті" with its price: a Kyiv branch picked, the delivery paid from the card
     * the bank offers, the result screen shows the branch's address, and the bank holds the delivery. "Змінити адресу
     * доставки" redirects it to another branch, shown back on the result screen; then the card taken at a bank branch
     * instead: the bank cancels the delivery and the branches' map opens.
     */
    @Test
    fun reissueAsPlasticDeliveredByNovaPoshta() {
        val old = server.state.cards.first()
        old.expiry = YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MM/yy"))
        val before = old.balance
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Перевипуск картки"))
        Phone.settle(6)
        assertTrue(root.findViewById<View>(R.id.visa_lay).click() && root.findViewById<View>(R.id.nex_btn1).click())
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is ResultReissueScreen })
        assertTrue(old.plasticOrdered && old in server.state.cards)
        assertTrue(shown(screen).toString(), Phone.settleUntil(4) { "Вартість доставки 60 грн" in shown(screen) })

        assertTrue(Phone.press(root, "Отримати в Новій пошті"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is NpBranchesFragment })
        // presses [text] in the sheet of Nova Poshta's cities or branches once the bank's list is there
        fun pick(text: String) = Phone.settleUntil(5) {
            (topScreen(screen).childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView
                ?.let { Phone.press(it, text) } == true
        }
        assertTrue(root.findViewById<View>(R.id.selectCity).click() && pick("Київ"))
        Phone.settle(1)
        val office = server.state.postOffices.filter { it.settlement == "Київ" }[1]
        assertTrue(root.findViewById<View>(R.id.selectBranch).click() && pick("\u2116${office.number}"))
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.btnNext).click())
        assertTrue(Phone.settleUntil(4) { topScreen(screen) is ChooseReissuePayCardFragment })
        assertTrue(shown(screen).toString(), office.address in shown(screen).joinToString())
        assertTrue(Phone.press(root, "Оплатити доставку"))

        // the bank took the delivery's price from the card and holds the branch; the result screen shows its address
        assertTrue(Phone.settleUntil(8) { topScreen(screen) is ResultReissueScreen && "Змінити адресу доставки" in shown(screen) })
        assertEquals(office, old.plasticDelivery)
        assertEquals(before.subtract(BigDecimal("60.00")), old.balance)
        assertTrue(shown(screen).toString(), shown(screen).any { office.address in it })

        // the delivery redirected to another Kyiv branch, paid already: the result screen shows the new one
        val other = server.state.postOffices.filter { it.settlement == "Київ" }[2]
        assertTrue(Phone.press(root, "Змінити адресу доставки"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is NpBranchesFragment })
        assertTrue(root.findViewById<View>(R.id.selectCity).click() && pick("Київ"))
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.selectBranch).click() && pick("\u2116${other.number}"))
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.btnNext).click())
        assertTrue(Phone.settleUntil(8) { topScreen(screen) is ResultReissueScreen && shown(screen).any { other.address in it } })
        assertEquals(listOf(other, before.subtract(BigDecimal("60.00"))), listOf(old.plasticDelivery, old.balance))

        // the delivery cancelled: the card taken at a bank branch instead, whose map opens; the bank holds no delivery
        assertTrue(Phone.press(root, "Отримати картку у відділенні"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is MapFragment })
        assertTrue(old.plasticOrdered && old.plasticDelivery == null)
    }

    /**
     * The phone turned while the sheet of Nova Poshta's cities is open for the plastic card's delivery: the screen
     * is made anew from its saved state, and the city picked from the sheet it shows, then a Kyiv branch, lead on to
     * the delivery's payment.
     */
    @Test
    fun novaPoshtaCitySheetWhenThePhoneTurns() {
        val old = server.state.cards.first()
        old.expiry = YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MM/yy"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        fun screen() = screenController.get()
        fun root() = screen().window.decorView
        assertTrue(Phone.press(root(), "Перевипуск картки"))
        Phone.settle(6)
        assertTrue(root().findViewById<View>(R.id.visa_lay).click() && root().findViewById<View>(R.id.nex_btn1).click())
        assertTrue(Phone.settleUntil(6) { topScreen(screen()) is ResultReissueScreen })
        assertTrue(shown(screen()).toString(), Phone.settleUntil(4) { "Вартість доставки 60 грн" in shown(screen()) })
        assertTrue(Phone.press(root(), "Отримати в Новій пошті"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen()) is NpBranchesFragment })
        fun sheet() = topScreen(screen()).childFragmentManager.fragments.lastOrNull() as? DialogFragment
        assertTrue(root().findViewById<View>(R.id.selectCity).click() && Phone.settleUntil(5) { sheet() is BottomSheetCitiesDialog })

        // the phone turned: the activity, its screens and the sheet made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(3)
        assertTrue(topScreen(screen()) is NpBranchesFragment)
        if (sheet() !is BottomSheetCitiesDialog) assertTrue(root().findViewById<View>(R.id.selectCity).click())
        fun pick(text: String) = Phone.settleUntil(5) { sheet()?.dialog?.window?.decorView?.let { Phone.press(it, text) } == true }
        assertTrue(pick("Київ"))
        Phone.settle(1)
        val office = server.state.postOffices.filter { it.settlement == "Київ" }[1]
        assertTrue(root().findViewById<View>(R.id.selectBranch).click() && pick("\u2116${office.number}"))
        Phone.settle(1)
        assertTrue(root().findViewById<View>(R.id.btnNext).click())
        assertTrue(Phone.settleUntil(4) { topScreen(screen()) is ChooseReissuePayCardFragment })
        assertTrue(shown(screen()).toString(), office.address in shown(screen()).joinToString())
    }

    /**
     * The client bought an ATB card at a shop, so a card's settings offer its activation: the info screen,
     * past the camera to typing its number, then its CVV: the bank checks both and, with no more confirmation,
     * activates it as the client's card and asks for its PIN; saved, the result screen shows its last digits.
     */
    @Test
    fun activateAtbCard() {
        val pan = server.state.sellAtbPlastic()
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.press(screen.window.decorView, "Активувати картку АТБ"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is ActivationInfoAtbFragment)
        assertTrue(top().findViewById<View>(R.id.nex_btn).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardScanAtbFragment)
        assertTrue(top().findViewById<View>(R.id.btnNext).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CardNumberManualInputAtbFragment)
        top().findViewById<EditText>(R.id.etCardNumber).setText(pan)
        Phone.settle(1)
        assertTrue(top().findViewById<View>(R.id.btnNext).click())
        Phone.settle(2)
        top().findViewById<EditText>(R.id.cvvInfo).setText(server.state.atbPlasticCvv)
        Phone.settle(2)
        assertTrue(top().findViewById<View>(R.id.btnNext).click())

        // the bank activated the ATB card as the client's card and asks for its PIN
        fun sheet() = (topScreen(screen).childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView
        assertTrue(Phone.settleUntil(8) { sheet() != null })
        val card = server.state.cards.single { it.pan == pan }
        assertEquals(listOf("Картка АТБ", "ATB"), listOf(card.name, card.partnerProduct))
        "3570".forEachIndexed { i, c -> Phone.editTexts(sheet()!!.findViewById(R.id.otpView1))[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sheet()!!, "Зберегти"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is CardNoTokenFragment })
        assertEquals("3570", card.pin)
        assertTrue(shown(screen).toString(), "**** ${pan.takeLast(4)}" in shown(screen))
    }
}
