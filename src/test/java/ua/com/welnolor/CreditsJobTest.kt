package ua.com.welnolor

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import bankapi.BankState
import com.example.domain.tools.models.ToolsInfoUrls
import com.jaygoo.widget.RangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.base.about.AboutInfoFragment
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.credits.CreditsFragment
import ua.com.welnolor.core.modules.main.credits.PayCreditNewFragment
import ua.com.welnolor.core.modules.main.credits.archive.CreditsArchiveFragment
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditDetailsFragment
import ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment.HiddenCreditPartsPaymentErrorFragment
import ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment.HiddenCreditPartsSuccessFragment
import ua.com.welnolor.core.modules.main.credits.installment.dialog.HowToUseInstallmentsDialog
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditConfirmInstallmentFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSchemeFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSchemeOldFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSuccessFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditTransactionWaitingFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.VygodaInstallmentTransactionsFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.EnterAmountDialog
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.InstallmentConfirmStartFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.InstallmentSuccessFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsListForInstallmentFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsllmentSchemeFragment
import ua.com.welnolor.core.modules.main.credits.limitsTransfer.CreditLimitsFragment
import ua.com.welnolor.core.modules.main.credits.limitsTransfer.TransferLimitFragment
import ua.com.welnolor.core.modules.main.credits.limitsTransfer.TransferLimitsSuccessFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.PartPartnersAboutFragment
import ua.com.welnolor.core.modules.main.credits.paySuccess.PayCreditSuccessFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmV1and2
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmV3
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FastCashSuccessFragment
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.FragmentQuickCashToCard
import ua.com.welnolor.core.modules.main.credits.sendContract.CreditSendContractFragment
import ua.com.welnolor.core.modules.main.credits.statement.CreditStatementFragment
import ua.com.welnolor.core.modules.main.credits.widget.ChangeCreditNameDialog
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.oneClickQuickCash.OneClickQuickCashFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment
import java.math.BigDecimal

/** The credits tab from the app's start: the client's loans as the bank has them, a loan's page, its repayment. */
// the tests share the bank: credits() finds the seeded loans and offers as they are, the later ones add to them; renameWhenThePhoneTurns renames the first open loan
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CreditsJobTest : PhoneJobTest() {
    /**
     * The bottom bar's "Кредити" opens the credits tab with the client's loan, its name and debt (the
     * repaid one only in the archive, whose closing document the client opens). On the loan's page: its statement
     * (the repayments made, each with the debt left), the last repayment's receipt, a name of the client's own,
     * the contract to the client's e-mail; "Погасити" offers the month's payment from the card, without
     * commission, and "На головну" has the bank take it from the card and lower the debt. "Готівка на картку" on
     * the tab offers the bank's cash loan: its consent links the contract; another sum, priced anew, taken for 12
     * months (the picker dragged from 24, under the payments' caption): the money is on the card, the loan with the
     * bank, its contract on the success screen. The limits icon shows the client's credit limits; moving the card's
     * slider moves 3000 of the credit card's limit to pay-by-parts. "Розстрочка покупок" lists the purchases that may
     * be split: the supermarket purchase split into 3 monthly payments (its consent links the contract) is a loan
     * with the bank and its sum is back on the card; the bank's links open that operation (INSTALLMENT_DETAIL) and
     * the terms of another purchase it offers to split (SHORT_INSTALLMENT); a sum the client enters is split the same
     * way. "Розстрочка Вигода" does the same for a purchase at Epicentr, within its own limit. Both info icons open
     * the bank's pages.
     * "Оплата частинами" shows the pay-by-parts limit and the partner shops by group; its info icon opens the bank's
     * page about it.
     */
    @Test
    fun credits() {
        val main = openMainScreen()
        Phone.settle(6)
        val screen = openTab(main, "Кредити")
        assertTrue(screen is CreditsFragment)
        val texts = Phone.shownAmounts(screen.requireView())
        val loan = server.state.loans.single { !it.closed() }
        val closed = server.state.loans.single { it.closed() }
        val debt = Phone.hryvnias(loan.debt)
        assertTrue(texts.toString(), loan.name in texts && debt in texts && closed.name !in texts)

        // the credit limits: 3000 of the card's limit moved to pay-by-parts
        val creditCard = server.state.cards.single { it.creditLimit.signum() > 0 }
        val total = creditCard.creditLimit.add(server.state.partPaymentLimit)
        val limits = startedScreen(main) { screen.requireView().findViewById<View>(R.id.ivAdditional).click() }
        assertTrue(topScreen(limits) is CreditLimitsFragment)
        limits.findViewById<View>(R.id.moveLimitsBtn).click()
        Phone.settle(2)
        assertTrue(topScreen(limits) is TransferLimitFragment)
        val slider = limits.findViewById<RangeSeekBar>(R.id.cardLimitRange)
        val step = server.state.limitTransferStep.toFloat()
        val newCardLimit = creditCard.creditLimit.subtract(BigDecimal("3000")).toFloat()
        val edge = slider.paddingLeft + 10 * slider.resources.displayMetrics.density
        val x = edge + (slider.width - slider.paddingRight - 2 * edge + slider.paddingLeft) *
            (newCardLimit / step) / (total.toFloat() / step)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, 1f, 0))
        }
        limits.findViewById<View>(R.id.nextBtn).click()
        Phone.settle(2)
        assertTrue(topScreen(limits) is TransferLimitsSuccessFragment)
        assertEquals(BigDecimal("2000.00") to total.subtract(BigDecimal("2000.00")), creditCard.creditLimit to server.state.partPaymentLimit)

        // the archive: the repaid loan, its closing document
        val archive = startedScreen(main) { screen.requireView().findViewById<View>(R.id.ivEnd).click() }
        assertTrue(topScreen(archive) is CreditsArchiveFragment)
        val row = Phone.shownTexts(archive.window.decorView).single { closed.name in it && closed.contractNumber in it }
        assertTrue(Phone.press(archive.window.decorView, row))
        Phone.settle(3)
        assertEquals("loanClosed", server.state.certificates.values.last().kind)
        assertTrue(archive.supportFragmentManager.fragments.any { it is PreviewContractBottomSheetDialog })

        // the loan's page
        val page = startedScreen(main) { Phone.press(main.window.decorView, loan.name) }
        val root = page.window.decorView
        assertTrue(topScreen(page) is CreditDetailsFragment)
        assertTrue(Phone.shownTexts(root).containsAll(listOf("Погасити", "Виписка", "Квитанція", "Договір на e-mail")))

        assertTrue(Phone.press(root, "Виписка"))
        Phone.settle(2)
        assertTrue(topScreen(page) is CreditStatementFragment)
        val statement = Phone.shownAmounts(root)
        assertTrue(statement.toString(), statement.count { it == Phone.hryvnias(loan.monthlyPayment) } == loan.paidCount)
        page.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        assertTrue(Phone.press(root, "Квитанція"))
        Phone.settle(2)
        val receipt = server.state.certificates.values.last()
        assertTrue(receipt.text, receipt.kind == "loanReceipt" && "loan ${loan.contractNumber} paid 2600.00" in receipt.text)
        page.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single().dismiss()

        root.findViewById<View>(R.id.ivEdit).click()
        Phone.settle(1)
        val rename = page.supportFragmentManager.fragments.filterIsInstance<ChangeCreditNameDialog>().single()
        rename.requireView().findViewById<EditText>(R.id.etField).setText("Ремонт кухні")
        rename.requireView().findViewById<View>(R.id.tvSave).click()
        Phone.settle(2)
        assertEquals("Ремонт кухні", loan.name)
        assertTrue("Ремонт кухні" in Phone.shownTexts(root))

        assertTrue(Phone.press(root, "Договір на e-mail"))
        Phone.settle(2)
        assertTrue(topScreen(page) is CreditSendContractFragment)
        assertEquals(server.state.client.email, root.findViewById<EditText>(R.id.etEmail).text.toString())
        root.findViewById<View>(R.id.tvAction).click()
        Phone.settle(2)
        val letter = server.state.letters.single()
        assertEquals(server.state.client.email to "Кредитний договір ${loan.contractNumber}", letter.to to letter.subject)
        assertTrue(topScreen(page) is CreditDetailsFragment)

        // repaying the month's payment from the card
        assertTrue(Phone.press(root, "Погасити"))
        Phone.settle(3)
        assertTrue(topScreen(page) is PayCreditNewFragment)
        val payment = server.state.payments.values.single { it.loanRef == loan.contractRef }
        val card = server.state.card(payment.hashPanA)
        val form = Phone.shownAmounts(root)
        assertTrue(form.toString(), form.any { "2 600.00" in it } && form.any { "0.00 ₴" in it })
        root.findViewById<View>(R.id.nextBtn).click()
        Phone.settle(2)
        assertTrue(topScreen(page) is PayCreditSuccessFragment)
        assertEquals("PENDING", payment.status)
        val before = loan.debt
        leaveSuccessScreen(root, payment, card, "2600.00")
        assertEquals(before.subtract(BigDecimal("2600.00")), loan.debt)
        assertEquals(6, loan.paidCount)

        // quick cash: the consent's link shows the offer's contract; "Змінити суму або строк" prices 30 000 anew, the picker
        // dragged from 24 to 12 months prices it for 12 under the payments' caption: the money on the card, the loan with
        // the bank, its contract on the success screen
        val quickCash = startedScreen(main) { Phone.press(main.window.decorView, "Готівка на картку") }
        assertTrue(topScreen(quickCash) is CreditQuickCashStartConfirmV1and2)
        assertTrue(Phone.shownAmounts(quickCash.window.decorView).toString(),
            Phone.shownAmounts(quickCash.window.decorView).any { "50 000" in it })
        val consent = quickCash.findViewById<TextView>(R.id.tvTitleConfirm)
        (consent.text as Spanned).getSpans(0, consent.text.length, ClickableSpan::class.java).single().onClick(consent)
        Phone.settle(2)
        val offerContract = server.state.certificates.values.last()
        assertTrue(offerContract.text, "cash loan 50000.00 UAH for 24 months" in offerContract.text)
        assertTrue(shadowOf(quickCash).nextStartedActivity.dataString!!.endsWith(offerContract.id))
        assertTrue(Phone.press(quickCash.window.decorView, "Змінити суму або строк"))
        Phone.settle(2)
        assertTrue(topScreen(quickCash) is CreditQuickCashStartConfirmV3)
        Phone.typeInto(quickCash.findViewById(R.id.etSumLoan), "30000")
        val cash = BigDecimal("30000.00")
        val monthly = BankState.annuity(cash, 24, server.state.quickCashRate)
        assertTrue(Phone.settleUntil(10) { Phone.hryvnias(monthly) in Phone.shownAmounts(quickCash.window.decorView) })
        val picker = Phone.reach(quickCash.findViewById<View>(R.id.months_recycler_view))
        val at = SystemClock.uptimeMillis()
        fun drag(action: Int, step: Int) = picker.dispatchTouchEvent(MotionEvent.obtain(at, at + 50L * step, action,
            picker.width * (0.5f + step.coerceAtMost(10) / 10f), picker.height / 2f, 0))
        drag(MotionEvent.ACTION_DOWN, 0)
        (1..16).forEach { drag(MotionEvent.ACTION_MOVE, it) }
        drag(MotionEvent.ACTION_UP, 17)
        val monthly12 = BankState.annuity(cash, 12, server.state.quickCashRate)
        // (the picker settles on 12; no "24" stays beside the payment)
        fun priced() = Phone.shownAmounts(quickCash.window.decorView)
        assertTrue(priced().toString(), Phone.settleUntil(10) { Phone.hryvnias(monthly12) in priced() && "24" !in priced() })
        assertTrue(priced().toString(), priced().containsAll(listOf("12", "Щомісячний платіж", "Кількість платежів")))
        quickCash.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(quickCash) is FragmentQuickCashToCard })
        val toCard = Phone.shownAmounts(quickCash.window.decorView)
        assertTrue(toCard.toString(), "30000.00" in toCard && monthly12.toPlainString() in toCard)
        val to = server.state.cards.first { it.currencyCode == 980 }
        val had = to.balance
        quickCash.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(quickCash) is FastCashSuccessFragment })
        assertTrue("Гроші вже на картці" in Phone.shownTexts(quickCash.window.decorView))
        val taken = server.state.loans.last()
        assertEquals(cash to 12, taken.amount to taken.paymentCount)
        assertEquals(had.add(cash), to.balance)
        assertTrue(Phone.press(quickCash.window.decorView, "Договір"))
        Phone.settle(2)
        val shownContract = quickCash.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single()
        val cashContract = server.state.certificates.values.single { "cash loan 30000.00 UAH for 12 months" in it.text }
        assertTrue(shownContract.requireArguments().toString().contains(cashContract.id))
        shownContract.dismiss()

        // an installment: a purchase from the statement split into 3 monthly payments, its sum back on the card
        val purchase = server.state.installmentPurchases().single { it.counterparty == "Сільпо" }
        val installments = startedScreen(main) { Phone.press(main.window.decorView, "Розстрочка покупок") }
        assertTrue(topScreen(installments) is TransactionsListForInstallmentFragment)
        assertTrue(Phone.press(installments.window.decorView, purchase.categoryName))
        installments.findViewById<View>(R.id.next_btn).click()
        Phone.settle(2)
        assertTrue(topScreen(installments) is TransactionsllmentSchemeFragment)
        installments.findViewById<View>(R.id.nextButton).click()
        Phone.settle(2)
        assertTrue(topScreen(installments) is InstallmentConfirmStartFragment)
        val sum = purchase.amount.negate()
        val terms = Phone.shownTexts(installments.window.decorView)
        assertTrue(terms.toString(), "$sum ₴" in terms && "3 міс." in terms)
        // its consent links the installment's contract
        val agreed = installments.findViewById<TextView>(R.id.tvTitleConfirm)
        (agreed.text as Spanned).getSpans(0, agreed.text.length, ClickableSpan::class.java).single().onClick(Phone.reach(agreed))
        Phone.settle(2)
        val splitContract = server.state.certificates.values.last { it.kind == "installmentContract" }
        assertTrue(splitContract.text, "installment $sum UAH for 3 months" in splitContract.text)
        val shownSplit = installments.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single()
        assertTrue(shownSplit.requireArguments().toString().contains(splitContract.id))
        shownSplit.dismiss()
        val back = server.state.card(purchase.hashPan).balance
        installments.findViewById<View>(R.id.nextButton).click()
        Phone.settle(2)
        assertTrue(topScreen(installments) is InstallmentSuccessFragment)
        val split = server.state.loans.last()
        assertEquals(Triple(sum, 3, "CY"), Triple(split.amount, split.paymentCount, split.codeTech))
        assertEquals(back.add(sum), server.state.card(purchase.hashPan).balance)

        // the bank's link about it (abank24://INSTALLMENT_DETAIL) opens the operation that put the sum back on the card
        val refund = server.state.operations.single { it.purpose == "Покупки в розстрочку за договором ${split.contractNumber}" }
        val detail = openAppLink(main, "abank24://INSTALLMENT_DETAIL?transaction_id=${refund.id.removePrefix("op")}&hash_pan=${refund.hashPan}")
        assertTrue(Phone.settleUntil(10) { topScreen(detail) is StatementDetailsFragment })
        assertTrue(Phone.shownTexts(detail.window.decorView).toString(), refund.purpose in Phone.shownTexts(detail.window.decorView))
        detail.finish()

        // the bank offers to split another purchase: its link (abank24://SHORT_INSTALLMENT) opens the offer's terms
        val offered = server.state.offerInstallment(server.state.installmentPurchases().first { it.counterparty != server.state.vygodaShop })
        val short = openAppLink(main, "abank24://SHORT_INSTALLMENT?ref=${offered.ref}")
        assertTrue(Phone.settleUntil(10) { topScreen(short) is TransactionsllmentSchemeFragment })
        short.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(short) is InstallmentConfirmStartFragment })
        assertTrue("${offered.amount} ₴" in Phone.shownTexts(short.window.decorView))
        assertEquals("RS3", offered.shCode)
        short.finish()

        // a sum the client enters (the bank's limit offered first): 5000 split, back on the hryvnia card
        val entered = startedScreen(main) { Phone.press(main.window.decorView, "Розстрочка покупок") }
        entered.findViewById<View>(R.id.enterSumLay).click()
        Phone.settle(1)
        val sumDialog = topScreen(entered).childFragmentManager.fragments.filterIsInstance<EnterAmountDialog>().single().requireView()
        val sumField = sumDialog.findViewById<EditText>(R.id.email)
        assertEquals(server.state.installmentLimit.toBigInteger().toString(), sumField.text.toString())
        sumField.setText("5000")
        assertTrue(Phone.settleUntil(3) { sumDialog.findViewById<View>(R.id.tvSave).isEnabled })
        sumDialog.findViewById<View>(R.id.tvSave).click()
        assertTrue(Phone.settleUntil(10) { topScreen(entered) is TransactionsllmentSchemeFragment })
        entered.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(entered) is InstallmentConfirmStartFragment })
        val own = server.state.cards.first { it.currencyCode == 980 && !it.blocked && it.msbType == null }
        val ownHad = own.balance
        entered.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(entered) is InstallmentSuccessFragment })
        assertEquals(BigDecimal("5000.00") to ownHad.add(BigDecimal("5000.00")), server.state.loans.last().amount to own.balance)
        // its info icon: the bank's page about installments (the page's loader stays: the phone's web view never loads it)
        val installmentInfo = startedScreen(main) { Phone.press(main.window.decorView, "Розстрочка покупок") }
        installmentInfo.findViewById<View>(R.id.ivInfo).click()
        Phone.settle(2)
        val installmentAbout = installmentInfo.supportFragmentManager.fragments.filterIsInstance<PartPartnersAboutFragment>().single()
        assertEquals(server.state.infoPages.getValue("installment") + "?theme=light", installmentAbout.requireArguments().getString("ABOUT_URL"))
        installmentInfo.finish()

        // the Vygoda installment: the newest purchase at Epicentr split over the shortest term, its sum back on the card
        val vygodaLimit = server.state.vygodaInstallmentLimit
        val bought = server.state.installmentPurchases().first { it.counterparty == server.state.vygodaShop }
        val vygoda = startedScreen(main) { Phone.press(main.window.decorView, "Розстрочка Вигода") }
        assertTrue(topScreen(vygoda) is VygodaInstallmentTransactionsFragment)
        assertTrue(Phone.press(vygoda.window.decorView, bought.counterparty))
        vygoda.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(vygoda) is CreditInstallmentSchemeFragment })
        val price = bought.amount.negate()
        assertTrue(Phone.hryvnias(price) in Phone.shownAmounts(vygoda.window.decorView))
        vygoda.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(vygoda) is CreditConfirmInstallmentFragment })
        val month = server.state.installmentPayment(price, 3)
        val confirm = Phone.shownAmounts(vygoda.window.decorView)
        assertTrue(confirm.toString(), "3 міс." in confirm && Phone.hryvnias(month) in confirm)
        val onCard = server.state.card(bought.hashPan).balance
        vygoda.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(vygoda) is CreditInstallmentSuccessFragment })
        assertTrue("Розстрочку оформлено" in Phone.shownTexts(vygoda.window.decorView))
        val vygodaLoan = server.state.loans.last()
        assertEquals(Triple("Розстрочка Вигода", price, month), Triple(vygodaLoan.name, vygodaLoan.amount, vygodaLoan.monthlyPayment))
        assertEquals(onCard.add(price) to vygodaLimit.subtract(price), server.state.card(bought.hashPan).balance to server.state.vygodaInstallmentLimit)
        // its info icon: the bank's page about the Vygoda installment
        val vygodaInfo = startedScreen(main) { Phone.press(main.window.decorView, "Розстрочка Вигода") }
        vygodaInfo.findViewById<View>(R.id.ivInfo).click()
        Phone.settle(2)
        val vygodaAbout = vygodaInfo.supportFragmentManager.fragments.filterIsInstance<AboutInfoFragment>().single()
        val vygodaPage = vygodaAbout.requireArguments().getParcelable<ToolsInfoUrls>(AboutInfoFragment.TOOLS_INFO)!!
        assertEquals(server.state.infoPages.getValue("credit_vygoda") + "?theme=light", vygodaPage.lightUrl)
        assertTrue(vygoda.getString(R.string.installment_vygoda_info_title) in Phone.shownTexts(vygodaAbout.requireView()))
        vygodaInfo.finish()

        // pay-by-parts: the limit (with what the transfer moved to it) and the partner shops by group
        val parts = startedScreen(main) { Phone.press(main.window.decorView, "Оплата частинами") }
        assertTrue(topScreen(parts) is CreditPartsPaymentFragment)
        val partners = Phone.shownAmounts(parts.window.decorView)
        assertTrue(partners.toString(), "${server.state.partPaymentLimit.toPlainString()} ₴" in partners &&
            partners.containsAll(server.state.partnerGroups.values.drop(1)))
        // its search: the shops whose name holds what was typed; picking one opens the shop's site
        Phone.typeInto(parts.findViewById(R.id.etSearch), "плюс")
        val list = parts.findViewById<View>(R.id.mainRv)
        val names = server.state.partnerShops.map { it.name }
        assertTrue(Phone.settleUntil(10) { Phone.shownTexts(list).filter { it in names } == listOf("Гаджет Плюс") })
        assertTrue(Phone.press(list, "Гаджет Плюс"))
        assertEquals(server.state.partnerShops.single { it.name == "Гаджет Плюс" }.site, shadowOf(parts).nextStartedActivity.dataString)
        // its info icon: the bank's page about pay-by-parts
        parts.findViewById<View>(R.id.ivInfo).click()
        Phone.settle(2)
        // (its loader stays over it: the phone's web view never finishes loading the page)
        val about = parts.supportFragmentManager.fragments.filterIsInstance<PartPartnersAboutFragment>().single()
        assertEquals(server.state.infoPages.getValue("payinparts") + "?theme=light", about.requireArguments().getString("ABOUT_URL"))
    }

    /**
     * The bank offers quick cash in one click (a new limit, for its longest term, to the hryvnia card): the app's
     * start opens its signing screen with the sum, term and month's payment; "умови кредиту" shows the contract;
     * its next button signs it: the money is on the card, the loan with the bank, and the screen closes.
     */
    @Test
    fun oneClickQuickCash() {
        server.state.quickCashLimit = BigDecimal("20000.00")
        val card = server.state.cards.first { it.currencyCode == 980 && it.msbType == null }
        val offer = server.state.offerOneClickCash(card)
        val main = openMainScreen()
        Phone.settle(4)
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == FragmentEnvironment::class.java.name }
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup().get()
        val root = screen.window.decorView
        assertTrue(Phone.settleUntil(20) { root.findViewById<View>(R.id.btnNext).isEnabled })
        assertTrue(screen.supportFragmentManager.fragments.first() is OneClickQuickCashFragment)
        val month = BankState.annuity(offer.amount, 24, server.state.quickCashRate)
        val shown = Phone.shownAmounts(root)
        assertTrue(shown.toString(), "20 000 ₴" in shown && "Строк: 24 міс." in shown && Phone.hryvnias(month) in shown)

        // "умови кредиту" asks for the contract once the card's number has come from the bank (tools/other get_pan)
        val terms = root.findViewById<TextView>(R.id.tvEds)
        val link = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single()
        fun contracts() = screen.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>()
        repeat(10) { if (contracts().isEmpty()) link.onClick(terms).also { Phone.settleUntil(2) { contracts().isNotEmpty() } } }
        assertTrue(contracts().isNotEmpty() && server.state.certificates.values.last().kind == "quickCashContract")
        contracts().forEach { it.dismiss() }

        val had = card.balance
        root.findViewById<View>(R.id.btnNext).click()
        assertTrue(Phone.settleUntil(20) { offer.loanRef != null && screen.isFinishing })
        val loan = server.state.loan(offer.loanRef)
        assertEquals(Triple(BigDecimal("20000.00"), 24, month), Triple(loan.amount, loan.paymentCount, loan.monthlyPayment))
        assertEquals(had.add(offer.amount), card.balance)
    }

    /**
     * A partner shop asks the client to pay a purchase by parts: the bank tells the app over its socket and
     * the app opens its pay-by-parts screen with the shop and the sum; the link shows the contract; "Оплатити
     * частинами" signs it: the purchase is a loan with the bank, the limit lower. Another purchase the client refuses.
     */
    @Test
    fun payByParts() {
        val main = openMainScreen()
        Phone.settle(8)
        while (shadowOf(main).nextStartedActivity != null) continue
        val limit = server.state.partPaymentLimit
        val order = server.askToPayByParts("Техномаркет", BigDecimal("2400"))
        val screen = openedByBank(main)
        val root = screen.window.decorView
        val shown = Phone.shownAmounts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Техномаркет", "2 400.00 ₴", "600.00 ₴", "Оплатити частинами")))

        val terms = root.findViewById<TextView>(R.id.tvTitleConfirm)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertTrue(Phone.settleUntil(10) { screen.supportFragmentManager.fragments.any { it is PreviewContractBottomSheetDialog } })
        assertEquals("partPaymentContract", server.state.certificates.values.last().kind)
        screen.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single().dismiss()

        root.findViewById<View>(R.id.btnAccept).click()
        assertTrue(Phone.settleUntil(20) { topScreen(screen) is HiddenCreditPartsSuccessFragment })
        val loan = server.state.loan(order.loanRef)
        assertEquals(Triple(BigDecimal("2400.00"), 4, BigDecimal("600.00")), Triple(loan.debt, loan.paymentCount, loan.monthlyPayment))
        assertEquals(limit.subtract(loan.amount), server.state.partPaymentLimit)

        val refused = server.askToPayByParts("Модний Світ", BigDecimal("900"))
        val second = openedByBank(main)
        second.findViewById<View>(R.id.tvCancel).click()
        assertTrue(Phone.settleUntil(10) { topScreen(second) is HiddenCreditPartsPaymentErrorFragment })
        assertTrue(refused.cancelled && refused.loanRef == null)
    }

    /**
     * The bank approved a Vygoda installment ahead of the purchase; its link (abank24://RASSROCHKA_VYGODA) opens
     * the screen that waits for the purchase at Epicentr, with the sum and month's payment. "Змінити" (api/fastcredit)
     * offers new terms: the info icon tells how the installment works; 4000 over 3 payments, signed, is approved
     * instead and the limit follows. The link shows the new terms; "Скасувати" takes it back: the bank says so and the
     * limit is whole again.
     */
    @Test
    fun vygodaWaitingInstallment() {
        val limit = server.state.vygodaInstallmentLimit
        val approved = server.state.approveVygodaInstallment(BigDecimal("6000.00"), 6)
        val main = openMainScreen()
        Phone.settle(6)
        var screen = openVygodaLink(main)
        val shown = Phone.shownAmounts(screen.window.decorView)
        val month = server.state.installmentPayment(approved.amount, 6)
        assertTrue(shown.toString(), "6000.00 ₴" in shown && "${month.toPlainString()} ₴" in shown && "6" in shown)

        // new terms: 4000 over 3 payments
        assertTrue(Phone.settleUntil(10) { Phone.press(screen.findViewById(R.id.rvButtons), "Змінити") })
        assertTrue(Phone.settleUntil(10) { topScreen(screen) is CreditInstallmentSchemeOldFragment })
        topScreen(screen).requireView().findViewById<View>(R.id.ivEnd).click()
        assertTrue(Phone.settleUntil(10) { screen.supportFragmentManager.fragments.any { it is HowToUseInstallmentsDialog } })
        val info = screen.supportFragmentManager.fragments.filterIsInstance<HowToUseInstallmentsDialog>().single()
        val about = listOf("Розстрочка до покупки", "Оплатіть покупку в «${server.state.vygodaShop}» карткою протягом 7 днів")
        assertTrue(Phone.settleUntil(5) { Phone.shownTexts(info.requireView()).containsAll(about) })
        info.dismiss()
        Phone.typeInto(screen.findViewById(R.id.etAmt), "4000")
        val price = BigDecimal("4000.00")
        val three = Phone.hryvnias(server.state.installmentPayment(price, 3))
        repeat(2) { Phone.settle(2); screen.findViewById<View>(R.id.minus_btn).click() }
        assertTrue(Phone.settleUntil(10) { three in Phone.shownAmounts(screen.window.decorView) })
        screen.findViewById<View>(R.id.tvAction).click()
        assertTrue(Phone.settleUntil(10) { topScreen(screen) is CreditConfirmInstallmentFragment })
        val confirm = Phone.shownAmounts(screen.window.decorView)
        assertTrue(confirm.toString(), Phone.hryvnias(price) in confirm && "3 міс." in confirm && three in confirm)
        screen.findViewById<View>(R.id.nextButton).click()
        assertTrue(Phone.settleUntil(10) { topScreen(screen) is CreditInstallmentSuccessFragment })
        val changed = server.state.vygodaPrepaid
        assertEquals(price to 3, changed.amount to changed.term)
        assertEquals(limit.subtract(price), server.state.vygodaInstallmentLimit)
        screen.finish()

        // the link shows the new terms; "Скасувати" takes them back
        screen = openVygodaLink(main)
        assertTrue("4000.00 ₴" in Phone.shownAmounts(screen.window.decorView))
        assertTrue(Phone.settleUntil(10) { Phone.press(screen.findViewById(R.id.rvButtons), "Скасувати") })
        assertTrue(Phone.settleUntil(10) { server.state.vygodaPrepaid == null })
        Phone.settle(1)
        val told = screen.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().single()
        assertEquals("Розстрочку на 4000.00 ₴ скасовано", told.requireArguments().getString("label"))
        assertEquals(limit, server.state.vygodaInstallmentLimit)
    }

    /** The screen that the link abank24://RASSROCHKA_VYGODA opens while the main screen is open: the waiting one. */
    private fun openVygodaLink(main: MainActivity): FragmentEnvironment = openAppLink(main, "abank24://RASSROCHKA_VYGODA")
        .also { assertTrue(Phone.settleUntil(10) { topScreen(it) is CreditTransactionWaitingFragment }) }

    /** The screen that [link], of the app's scheme, opens from outside the app while the main screen is open. */
    private fun openAppLink(main: MainActivity, link: String): FragmentEnvironment {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Phone.settle(2)
        generateSequence { app.nextStartedActivity }.toList()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        Phone.settle(3)
        val started = generateSequence { app.nextStartedActivity }.toList() + generateSequence { shadowOf(main).nextStartedActivity }.toList()
        return Robolectric.buildActivity(FragmentEnvironment::class.java, started.last { it.dataString == link }).setup().get()
    }

    /** The bank's screen that the app opened from the main screen when the bank told it over its socket. */
    private fun openedByBank(main: MainActivity): FragmentEnvironment {
        assertTrue(Phone.settleUntil(20) { shadowOf(main).peekNextStartedActivity() != null })
        return Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { Phone.settle(4) }
    }

    /**
     * A loan's page, its name being changed when the phone turns: the page comes back from its saved state with no name
     * dialog left over it, the edit icon opens the dialog again, and the name saved is the loan's at the bank.
     */
    @Test
    fun renameWhenThePhoneTurns() {
        val main = openMainScreen()
        Phone.settle(6)
        assertTrue(openTab(main, "Кредити") is CreditsFragment)
        val loan = server.state.loans.first { !it.closed() }
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, loan.name))
        Phone.settle(3)
        var controller = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup()
        Phone.settle(3)
        fun rename() = controller.get().supportFragmentManager.fragments.filterIsInstance<ChangeCreditNameDialog>().singleOrNull()
        assertTrue(topScreen(controller.get()) is CreditDetailsFragment)
        controller.get().findViewById<View>(R.id.ivEdit).click()
        Phone.settle(1)
        assertTrue(rename() != null)

        // the phone turned: the activity, its screens and the dialog made anew from their saved state
        controller = turnThePhone(controller)
        Phone.settle(4)
        assertTrue(rename() == null)
        assertTrue(topScreen(controller.get()) is CreditDetailsFragment)
        controller.get().findViewById<View>(R.id.ivEdit).click()
        Phone.settle(1)
        rename()!!.requireView().findViewById<EditText>(R.id.etField).setText("Ремонт даху")
        assertTrue(rename()!!.requireView().findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals("Ремонт даху", loan.name)
    }

    /** Does [action] on the main screen and opens the screen that it starts (in FragmentEnvironment). */
    private fun startedScreen(main: MainActivity, action: () -> Boolean): FragmentEnvironment {
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(action())
        Phone.settle(3)
        return Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { Phone.settle(3) }
    }
}
