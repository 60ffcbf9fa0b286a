package ua.com.welnolor

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bankapi.BankState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.m_gPay.AddGPayFragment
import ua.com.welnolor.core.modules.main.tariffs.details.TariffDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CashLimitBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.ChangePinDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.CreditLimitMsbDialog
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.RequisitesBottomSheet
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.SendToEmailBottomSheet
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.CardStatementPreviewBottomSheet
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber.SetConfirmSmsFragment
import ua.com.welnolor.core.utils.google.GoogleApiUtils
import java.math.BigDecimal

/** The card's settings from the app's start: the wallet's settings button on the card, then blocking the card; the card page's services. */
// the tests share the bank: addToGooglePay, the first, changes no card; blockCard finds the wallet's first card the seeded credit card; cardActivationWhenThePhoneTurns adds the FOP card before it and leaves the card to fopCard to activate; fopCreditLimitWhenThePhoneTurns, after fopCard, changes the card's limit
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CardSettingsJobTest : PhoneJobTest() {
    /**
     * The wallet's first card, a credit card, shows its limit and the client's own money; held down, it copies
     * its full number from the bank; its limit's line opens the bank's details of the limit (no debt: the client's own
     * money); the settings button on the wallet's first card opens its settings with the card's full number
     * and IBAN from the bank and its internet payments limit; the client reveals the CVV, opens the requisites and has
     * the bank send them to the e-mail, gets the link that tops the card up, stops the card paying in shops (spending
     * control), switches off transfers abroad, on double conversion abroad, off the interest on its own money, and raises
     * the credit limit within the bank's offer, each kept by the bank; the card's statement for today opens as the bank's PDF and is sent to the e-mail; "Ліміти" tells the cash
     * the card gives without a fee (the client's own money) and opens the bank's tariffs of the card; the Vygoda card goes
     * to Google Wallet as the bank's pass with the client's name and its number; "Заблокувати картку"
     * has the bank block the card, and the screen shows it blocked. Back in the wallet, the platinum dollar card's
     * airport services tell the lounges are not open to the client this month (too little spent on it); its plastic
     * activated ([platinumPlastic]); then the kid card the client opened for their child ([kidCard]).
     */
    @Test
    fun blockCard() {
        val kid = server.state.openKidCard("+380671112233")
        val screen = openFromMain {
            // the credit card's line: its limit, and the client's own money beside it (no debt)
            val line = Phone.shownAmounts(it).filter { t -> "Кредитний ліміт" in t || "кошти" in t }
            assertTrue(line.toString(), line.any { t -> "Власні кошти" in t } && line.none { t -> "Кредитні кошти" in t })
            val card = server.state.cards.first()
            val page = cardPage(main.supportFragmentManager.fragments, card.hashPan)
            // the card held down: its full number from the bank, copied
            assertTrue(page.requireView().longClick())
            Phone.settle(1)
            val clipboard = main.getSystemService(ClipboardManager::class.java)
            assertEquals(card.pan, clipboard.primaryClip!!.getItemAt(0).text.toString())
            // the limit's line: the bank's details of the credit limit, no debt, the client's own money
            page.requireView().findViewById<View>(R.id.flCreditLimitContainer).click()
            Phone.settle(2)
            val debt = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
            Phone.settle(2)
            val details = Phone.shownAmounts(debt.window.decorView)
            assertTrue(details.toString(), details.containsAll(listOf("5 000.00 ₴", "Власні кошти")))
            debt.finish()
            it.findViewById<View>(R.id.ivCardSettings).click()
        }
        assertTrue(screen.supportFragmentManager.fragments.any { it is CardSettingsFragmentNew })
        val root = screen.window.decorView
        val card = server.state.cards.first()
        // the screen joins "IBAN:" and the IBAN with a no-break space
        val texts = Phone.shownAmounts(root)
        assertTrue(texts.toString(), card.pan.chunked(4).joinToString(" ") in texts && "IBAN: ${card.iban}" in texts)
        // the bank offers the card's internet payments limit
        assertTrue(root.findViewById<View>(R.id.cvInetPaymentsContainer).isShown)
        val settings = screen.supportFragmentManager.fragments.first { it is CardSettingsFragmentNew }
        fun sheet() = settings.childFragmentManager.fragments.last() as DialogFragment
        fun sheetView() = sheet().requireDialog().window!!.decorView

        // the CVV the bank tells
        root.findViewById<View>(R.id.flCVVContainer).click()
        Phone.settle(2)
        assertEquals(card.cvv, root.findViewById<TextView>(R.id.tvCardCVV).text.toString())

        // the card's requisites from the bank, sent to the client's e-mail
        root.findViewById<View>(R.id.cvRequisitesContainer).click()
        Phone.settle(2)
        assertTrue(sheet() is RequisitesBottomSheet)
        val requisites = Phone.shownTexts(sheetView())
        assertTrue(requisites.toString(), requisites.containsAll(listOf(card.iban, server.state.taxNumber)))
        assertTrue(Phone.press(sheetView(), "Надіслати на email"))
        Phone.settle(1)
        assertTrue(sheet() is SendToEmailBottomSheet)
        assertTrue(Phone.tap(sheetView(), "Надіслати"))
        Phone.settle(2)
        val letter = server.state.letters.single()
        assertEquals(server.state.client.email, letter.to)
        assertTrue(letter.text, card.iban in letter.text && card.number in letter.subject)

        // the bank's link that tops the card up
        assertTrue(Phone.press(root, "Поповнити картку"))
        Phone.settle(2)
        val linkSheet = screen.supportFragmentManager.fragments.last() as DialogFragment
        val link = server.state.topUpLinks.values.single { it.pan == card.pan }
        assertEquals(link.url(), linkSheet.requireDialog().findViewById<TextView>(R.id.tvLink).text.toString())
        linkSheet.dismiss()

        // spending control: the card no longer pays in shops and on the internet
        root.findViewById<View>(R.id.cvSpendingControl).click()
        Phone.settle(2)
        val spending = sheet().requireDialog().findViewById<CompoundButton>(R.id.sShopping)
        assertTrue(spending.isChecked)
        spending.click()
        Phone.settle(1)
        assertTrue(!card.spendingShopping && card.spendingPayments)
        sheet().dismiss()

        // transfers abroad switched off, double conversion abroad on, interest on the card's own money off
        assertTrue(Phone.press(root, "Перекази за кордон"))
        Phone.settle(1)
        assertTrue(Phone.press(root, "Подвійна конвертація"))
        Phone.settle(1)
        assertTrue(Phone.press(root, "Зменшений відсоток"))
        Phone.settle(1)
        assertEquals(listOf(false, true, false), listOf(card.p2pOutside, card.dcc, card.depositProperty))

        // the credit limit raised within what the bank offers
        assertTrue(Phone.press(root, "Кредитний ліміт"))
        Phone.settle(1)
        sheetView().findViewById<EditText>(R.id.amountInput).setText("8000")
        Phone.settle(1)
        val save = sheetView().findViewById<View>(R.id.tvSave)
        assertTrue(save.isEnabled && save.click())
        Phone.settle(1)
        assertEquals(BigDecimal("8000.00"), card.creditLimit)

        // the card's statement for today: the bank's PDF shown, then sent to the e-mail
        assertTrue(Phone.press(root, "Виписка по картці"))
        Phone.settle(1)
        assertTrue(sheetView().findViewById<View>(R.id.tvSave).click())
        Phone.settle(3)
        assertTrue(sheet() is CardStatementPreviewBottomSheet)
        assertTrue(sheetView().findViewById<View>(R.id.cvSendEmail).click())
        Phone.settle(1)
        val mail = (screen.supportFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        assertTrue(Phone.tap(mail, "Надіслати"))
        Phone.settle(3)
        val statement = server.state.letters.last()
        assertTrue(statement.subject, statement.to == server.state.client.email && "Виписка по картці ${card.number}" in statement.subject)

        // "Ліміти": the cash the card gives without a fee, the client's own money on it; then the bank's tariffs of the card
        assertTrue(Phone.press(root, "Ліміти"))
        Phone.settle(1)
        assertTrue(sheet() is CashLimitBottomSheetDialog)
        val exemption = Phone.shownAmounts(sheetView())
        assertTrue(exemption.toString(), Phone.hryvnias(card.balance) in exemption)
        assertTrue(sheetView().findViewById<View>(R.id.tvButton).click())
        Phone.settle(2)
        // the tariffs' page opens under its name, the bank's document in it
        val tariffs = screen.supportFragmentManager.fragments.filterIsInstance<TariffDetailsFragment>().single()
        val (name, page) = server.state.cardTariffs.getValue("cardYellow")
        assertTrue(Phone.shownTexts(tariffs.requireView()).toString(), name in Phone.shownTexts(tariffs.requireView()))
        val document = tariffs.requireView().findViewById<ViewGroup>(R.id.wvTariff).getChildAt(0) as WebView
        assertEquals("$page?theme=light", shadowOf(document).lastLoadedUrl)
        // the page loaded (Robolectric's web view loads none): the loader goes, as the screen's onPageFinished has it go
        tariffs.removeLoader()
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // the Vygoda card put in Google Wallet: the bank's pass, the client's name and the program's number on it
        val toasts = ShadowToast.shownToastCount()
        assertTrue(Phone.press(root, "Додати картку Вигода в Google Wallet"))
        Phone.settle(2)
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount())
        val pass = ShadowLog.getLogsForTag("PayClient").last().msg
        assertTrue(pass, "${server.state.client.firstName} ${server.state.client.lastName}" in pass && server.state.vygodaBarcode in pass)

        assertTrue(Phone.press(root, "Заблокувати картку"))
        Phone.settle(6)
        // the bank blocked that card, and no other
        assertEquals(listOf(card), server.state.cards.filter { it.blocked })
        val after = Phone.shownTexts(root)
        assertTrue(after.toString(), "Розблокувати картку" in after && "Картку заблоковано" in after)

        // back in the wallet, the platinum dollar card's airport services: too little spent this month for the lounges
        val cards = main.findViewById<ViewPager2>(R.id.vpCards)
        cards.setCurrentItem(1, false)
        Phone.settle(2)
        while (shadowOf(main).nextStartedActivity != null) continue
        cardPage(main.supportFragmentManager.fragments, server.state.cards[1].hashPan).requireView().findViewById<View>(R.id.ivServices).click()
        Phone.settle(2)
        val lounges = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(2)
        assertTrue(shown(lounges).toString(), "Послуги недоступні" in shown(lounges))
        lounges.finish()
        platinumPlastic(server.state.cards[1])
        kidCard(kid)
    }

    /**
     * The phone turned while the card's statement period sheet is open, and again while the sheet that sends the
     * statement to the e-mail is open: the card's settings come back each time, and the statement for today from
     * "Виписка по картці" goes to the client's e-mail.
     */
    @Test
    fun cardStatementWhenThePhoneTurns() {
        val card = server.state.cards.first()
        openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        assertTrue(Phone.press(screenController.get().window.decorView, "Виписка по картці"))
        Phone.settle(1)
        fun settings() = screenController.get().supportFragmentManager.fragments.first { it is CardSettingsFragmentNew }
        fun sheetView() = (settings().childFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        fun statement() {
            assertTrue(Phone.settleUntil(6) { Phone.press(screenController.get().window.decorView, "Виписка по картці") })
            Phone.settle(1)
            assertTrue(sheetView().findViewById<View>(R.id.tvSave).click())
            Phone.settle(3)
            assertTrue(settings().childFragmentManager.fragments.last() is CardStatementPreviewBottomSheet)
            assertTrue(sheetView().findViewById<View>(R.id.cvSendEmail).click())
            Phone.settle(1)
        }

        // the phone turned: the activity, its screens and the period sheet made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(4)
        statement()
        // turned again, the e-mail sheet open
        screenController = turnThePhone()
        Phone.settle(4)
        statement()
        val mail = (screenController.get().supportFragmentManager.fragments.last() as DialogFragment).requireDialog().window!!.decorView
        assertTrue(Phone.tap(mail, "Надіслати"))
        Phone.settle(3)
        val letter = server.state.letters.last()
        assertTrue(letter.subject, letter.to == server.state.client.email && "Виписка по картці ${card.number}" in letter.subject)
    }

    /**
     * The bank offers the dollar card to Google Pay: after the login the app opens the card's Google Pay page, whose
     * "add" has the bank's data for the card pushed to the phone's wallet; the page tells the card added and offers to
     * make it the default, and then tells it is. The wallet's first card goes to Google Pay from its settings, whose
     * button then opens the card's Google Pay settings. The bank holds each card's token in the phone's wallet, pushed
     * to the phone.
     */
    @Test
    fun addToGooglePay() {
        val (uah, usd) = server.state.cards
        server.state.googlePayOffer = usd.hashPan
        main = openMainScreen()
        lateinit var offer: Intent
        assertTrue(Phone.settleUntil(10) {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.getStringExtra("fragment") == AddGPayFragment::class.java.name }
                ?.also { offer = it } != null
        })
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, offer).setup().get()
        Phone.settle(3)
        // the wallet client's lifecycle fragment lies above the page
        val page = screen.supportFragmentManager.fragments.filterIsInstance<AddGPayFragment>().single().requireView()
        fun shown() = Phone.shownTexts(page)
        assertTrue(shown().toString(), usd.number in shown())
        fun pushed(card: BankState.Card) = card.walletTokens[GoogleApiUtils.getWalletId()]?.device == GoogleApiUtils.getHardWareId()
        assertFalse(pushed(usd))
        assertTrue(page.findViewById<View>(R.id.clAdd).click())
        Phone.settle(3)
        assertTrue(pushed(usd))
        assertTrue(shown().toString(), shown().containsAll(listOf("Картку додано в Google Pay", "Зробити основною")))
        assertTrue(page.findViewById<View>(R.id.clAdd).click())
        Phone.settle(3)
        assertTrue(shown().toString(), shown().containsAll(listOf("Ваша картка основна для Google Pay", "Показати картку")))
        screen.finish()

        val settings = openSettings(uah).window.decorView
        Phone.settle(4)
        val title = settings.findViewById<TextView>(R.id.tvAdd)
        assertEquals("Додати в Google Pay", title.text.toString())
        assertTrue(settings.findViewById<View>(R.id.gPayBtn).click())
        Phone.settle(3)
        assertTrue(pushed(uah))
        assertEquals("Налаштування Google Pay", title.text.toString())
    }

    /** Swipes the wallet's cards until it shows [card], and opens its settings with the wallet's settings button. */
    private fun openSettings(card: BankState.Card): FragmentEnvironment {
        val cards = main.findViewById<ViewPager2>(R.id.vpCards)
        for (page in 0 until cards.adapter!!.itemCount) {
            if (CurrentCardInApp.card?.hashPan == card.hashPan) break
            cards.setCurrentItem(page, false)
            Phone.settle(2)
        }
        while (shadowOf(main).nextStartedActivity != null) continue
        main.findViewById<View>(R.id.ivCardSettings).click()
        Phone.settle(2)
        return Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * The platinum card's plastic the bank made and delivered to the client: the card's settings' "Активувати"
     * shows its progress, made and delivered to the address, and has the bank activate it.
     */
    private fun platinumPlastic(card: BankState.Card) {
        val address = card.platinumPlasticAddress
        val screen = openSettings(card)
        assertTrue(Phone.settleUntil(8) { Phone.press(screen.window.decorView, "Активувати") })
        Phone.settle(2)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Картку виготовлено", "Доставка за адресою: $address")))
        assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.btnSend).click())
        Phone.settle(3)
        assertEquals(null, card.platinumPlastic)
        assertTrue(shown(screen).toString(), "Картку ${card.number} активовано" in shown(screen))
        screen.finish()
    }

    /**
     * The kid card (last in the wallet): its settings' "Батьківський контроль" shows what the bank lets the card
     * do and the child's phone; the client forbids cash withdrawal, which the card's limits' page then lists among what
     * the child may not do, and changes the child's phone, confirmed by the code the bank sent: the bank keeps both,
     * and the screen tells the phone changed.
     */
    private fun kidCard(kid: BankState.Card) {
        val screen = openSettings(kid)
        fun parentalControl(): View {
            assertTrue(Phone.settleUntil(8) { Phone.press(screen.window.decorView, "Батьківський контроль") })
            assertTrue(Phone.settleUntil(5) { topScreen(screen) is KidCardSettingFragment })
            return topScreen(screen).requireView()
        }
        val control = parentalControl()
        assertTrue(Phone.settleUntil(6) { Phone.shownTexts(control).containsAll(listOf("Оплата в інтернеті", "Зняття готівки", kid.childPhone)) })
        topScreen(screen).requireView().findViewById<RecyclerView>(R.id.rvButtons).getChildAt(2).findViewById<CompoundButton>(R.id.mSwitch).click()
        Phone.settle(2)
        assertEquals(mapOf("internet_payments" to true, "p2p_out" to true, "cash_withdrawal" to false), kid.childSettings)

        // back in the card's settings, its limits' page (card utils): what the child may not do, cash withdrawal now too
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        screen.window.decorView.findViewById<View>(R.id.cvScreenInfoContainer).click()
        Phone.settle(1)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        val limits = Robolectric.buildActivity(FragmentEnvironment::class.java, started).setup().get()
        assertTrue(Phone.settleUntil(6) { limits.supportFragmentManager.fragments.isNotEmpty() && "Зняття готівки" in shown(limits) })
        assertTrue(shown(limits).toString(), shown(limits).containsAll(listOf("Заборонено в батьківському контролі", "Кредитний ліміт")))
        limits.finish()
        val root = parentalControl()

        val phone = "+380509876543"
        root.findViewById<EditText>(R.id.edPhone).setText(phone)
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Змінити номер"))
        Phone.settle(3)
        val sms = topScreen(screen)
        assertTrue(sms is SetConfirmSmsFragment)
        val otp = Phone.editTexts(sms.requireView().findViewById(R.id.otpView))
        server.state.lastOtp().forEachIndexed { i, c -> otp[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.tap(sms.requireView(), "Підтвердити"))
        Phone.settle(4)
        assertEquals(phone, kid.childPhone)
        assertTrue(shown(screen).toString(), "Номер дитини змінено на $phone" in shown(screen))
    }

    /**
     * The client a sole trader: the FOP card, first in the wallet, offers in its settings the credit limit the
     * bank would set; the client sets it within the offer; "Активація картки" has the client set the new card's PIN, and
     * the bank activates the card with it.
     */
    @Test
    fun fopCard() {
        val fop = server.state.becomeSoleTrader()
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        val settings = screen.supportFragmentManager.fragments.first { it is CardSettingsFragmentNew }
        fun sheet() = settings.childFragmentManager.fragments.last() as DialogFragment
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Кредитний ліміт"))
        Phone.settle(1)
        assertTrue(sheet() is CreditLimitMsbDialog)
        val limit = sheet().requireDialog().window!!.decorView
        assertTrue(Phone.shownAmounts(limit).toString(), Phone.hryvnias(fop.balance) in Phone.shownAmounts(limit))
        limit.findViewById<EditText>(R.id.amountInput).setText("30000")
        Phone.settle(1)
        assertTrue(limit.findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals(BigDecimal("30000.00"), fop.creditLimit)

        assertTrue(Phone.press(root, "Активація картки"))
        Phone.settle(1)
        assertTrue(sheet() is ChangePinDialog)
        val pin = sheet().requireDialog().window!!.decorView
        Phone.editTexts(pin.findViewById(R.id.otpView1)).zip("1357".toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(pin, "Зберегти"))
        Phone.settle(3)
        assertEquals(listOf(false, "1357"), listOf(fop.awaitsActivation, fop.pin))
        assertTrue(screen.isFinishing)
    }

    /**
     * The phone turned while the FOP card's credit limit sheet is open: the card's settings come back, and the limit
     * set in the sheet that "Кредитний ліміт" opens again is kept by the bank.
     */
    @Test
    fun fopCreditLimitWhenThePhoneTurns() {
        val fop = server.state.becomeSoleTrader()
        openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        assertTrue(Phone.press(screenController.get().window.decorView, "Кредитний ліміт"))
        Phone.settle(1)

        // the phone turned: the activity, its screens and the sheet made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(4)
        val screen = screenController.get()
        val settings = screen.supportFragmentManager.fragments.first { it is CardSettingsFragmentNew }
        assertTrue(Phone.settleUntil(6) { Phone.press(screen.window.decorView, "Кредитний ліміт") })
        Phone.settle(1)
        val limit = settings.childFragmentManager.fragments.filterIsInstance<CreditLimitMsbDialog>().single().requireDialog().window!!.decorView
        limit.findViewById<EditText>(R.id.amountInput).setText("20000")
        Phone.settle(1)
        assertTrue(limit.findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals(BigDecimal("20000.00"), fop.creditLimit)
    }

    /**
     * The phone turned while the FOP card's activation PIN sheet is open: the card's settings come back with no PIN
     * sheet left over them, and "Активація картки" opens the sheet again under its title (the card is left to fopCard
     * to activate).
     */
    @Test
    fun cardActivationWhenThePhoneTurns() {
        server.state.becomeSoleTrader()
        openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        assertTrue(Phone.press(screenController.get().window.decorView, "Активація картки"))
        Phone.settle(1)

        // the phone turned: the activity, its screens and the sheet made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(4)
        val screen = screenController.get()
        val settings = screen.supportFragmentManager.fragments.first { it is CardSettingsFragmentNew }
        assertTrue(settings.childFragmentManager.fragments.none { it is ChangePinDialog })
        assertTrue(Phone.settleUntil(6) { Phone.press(screen.window.decorView, "Активація картки") })
        Phone.settle(1)
        val pin = settings.childFragmentManager.fragments.filterIsInstance<ChangePinDialog>().single()
        assertTrue(Phone.shownTexts(pin.requireDialog().window!!.decorView).contains("Активувати картку?"))
    }

    /** The wallet's page of the card [hashPan] among [fragments] and theirs. */
    private fun cardPage(fragments: List<Fragment>, hashPan: String): Fragment = fragments.firstNotNullOfOrNull { f ->
        if (f is CardFragmentNew && f.currentCard?.hashPan == hashPan) f
        else runCatching { cardPage(f.childFragmentManager.fragments, hashPan) }.getOrNull()
    } ?: throw NoSuchElementException("no page of the card")
}
