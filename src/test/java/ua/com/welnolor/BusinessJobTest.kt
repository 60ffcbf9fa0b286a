package ua.com.welnolor

import android.view.View
import android.widget.CompoundButton
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add.AddTrustedPersonFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.fragment.AccountantDetailsFragment
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringPaymentsFragment
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringSelectedAddress
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.MsbCurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.fragments.SuccessCurrencyExchangePayFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.AccountInquiryFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.InquiryTypeFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.acquiring.AcquiringStatementFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban.MsbIbanPaymentFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.QrAcquiringArchiveFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.createMerchantInvoice.CreateMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.InvoiceDetailsFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.qrMerchantInvoice.QrMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.share.ShareQrInvoiceFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.details.AccountStatementDetailsFragment
import ua.com.welnolor.core.modules.main.business.statements.widget.AccountRequisitesDialog
import ua.com.welnolor.core.modules.main.business.statements.fragments.statement.AccountFragment
import ua.com.welnolor.core.modules.main.business.turnover.AccountTurnoverFragment
import ua.com.welnolor.core.modules.main.business.turnover.widget.PreviewStatementBottomSheet
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.widget.ConfirmDialog
import ua.com.welnolor.core.modules.main.deposits.widget.EnterSmsCodeBottomSheet
import java.math.BigDecimal

/** Business services of a sole trader (FOP) from the app's start: the business accounts, their statements and payments. */
class BusinessJobTest : PhoneJobTest() {
    /**
     * The client is a sole trader too, the wallet showing the FOP card first; "Бізнес сервіси" lists
     * the business accounts with their balances and IBANs and the bank's services for them, and the dollar account
     * opens its statement: the payments into it, with the payer and the purpose. Its requisites show the rows to copy
     * and give their printed form; a payment opens its details and its receipt. "Бухгалтери": the accountant's role
     * changed to viewing only, then her access taken away, and a client of the bank invited as the accountant by
     * phone; she declines, and the invitation is sent to her again. The hryvnia account's payment to a supplier is repeated: the form filled from it (the recipient as the
     * bank knows the IBAN), 20% VAT added to the purpose by the bank, paid from the account with the bank's fee and
     * listed among its payments. Home, the wallet pays a new recipient ([newRecipient]); the business services are opened
     * again for the documents and the other services ([fopServices]): one login, as a phone here recomposes Compose
     * screens only in the first test of a class.
     */
    @Test
    fun fopAccountStatement() {
        val state = server.state
        state.becomeSoleTrader()
        val screen = openFromWallet("Бізнес\nсервіси")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is AccountsFragment)
        val (uah, usd) = state.businessAccounts
        fun iban(value: String) = "${value.take(4)} ${value.substring(4, 10)} ${value.substring(10, 15)} ${value.substring(15)}"
        val accounts = Phone.shownAmounts(root)
        assertTrue(accounts.toString(), accounts.containsAll(listOf("UAH", Phone.hryvnias(uah.balance), iban(uah.iban),
            "USD", "2 150.00 $", iban(usd.iban), "Довідки та виписки", "Купівля/продаж валюти", "Бухгалтери", "Еквайринг",
            "Приймати оплату", "Запросити ФОП")))

        assertTrue(Phone.press(root, "USD"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is AccountFragment)
        val statement = Phone.shownAmounts(root)
        val payments = state.businessTransactions.filter { it.iban == usd.iban }
        assertTrue(statement.toString(), statement.containsAll(listOf("2 150.00 $", state.taxNumber, iban(usd.iban)) +
            payments.flatMap { listOf(it.counterparty, it.purpose) }))
        assertTrue(statement.toString(), statement.any { it.startsWith("1 200.00") })
        // the hryvnia account's payments are not in the dollar account's statement
        assertFalse(statement.toString(), state.businessTransactions.filter { it.iban == uah.iban }.any { it.purpose in statement })

        // the dollar account's requisites: the rows to copy, and their printed form
        val icon = mutableListOf<View>()
        fun find(v: View) { if (v.id == R.id.ivRequisites && v.isShown) icon += v; if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(root)
        icon.single().click()
        Phone.settle(3)
        val requisites = screen.supportFragmentManager.fragments.filterIsInstance<AccountRequisitesDialog>().single().dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(requisites).toString(), Phone.shownTexts(requisites).containsAll(listOf("Реквізити рахунку USD",
            "ФОП ${state.client.lastName} ${state.client.firstName} ${state.client.middleName}", usd.iban, state.taxNumber)))
        requisites.findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        assertEquals("bankDetails", state.certificates.values.last().kind)
        assertTrue(usd.iban in state.certificates.values.last().text)
        val printed = screen.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single()
        assertTrue(Phone.shownTexts(printed.dialog!!.window!!.decorView).contains("Реквізити рахунку"))
        screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }

        // a payment's details, from the sender to its purpose, and its receipt
        val acme = payments.single()
        assertTrue(Phone.press(root, acme.counterparty))
        Phone.settle(3)
        assertTrue(topScreen(screen) is AccountStatementDetailsFragment)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Вхідний платіж", acme.counterparty,
            "1 200.00 $", acme.purpose, "Квитанція")))
        assertTrue(Phone.press(root, "Квитанція"))
        Phone.settle(3)
        assertEquals("businessReceipt", state.certificates.values.last().kind)
        assertTrue("from ${acme.counterpartyIban} to ${usd.iban} sum 1200.00 USD" in state.certificates.values.last().text)
        val receipt = topScreen(screen).childFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single()
        assertTrue(Phone.shownTexts(receipt.dialog!!.window!!.decorView).contains("Квитанція"))
        receipt.dismiss()
        Phone.settle(1)

        // back on the accounts
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        // (the statement, gone, takes its shared view model with it: the next one starts anew)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(topScreen(screen) is AccountsFragment)

        // "Бухгалтери": the accountant's role changed to viewing only, then her access taken away
        assertTrue(Phone.press(root, "Бухгалтери"))
        Phone.settle(3)
        val accountant = state.accountants.single()
        assertTrue(Phone.shownTexts(root).toString(), Phone.tap(root, "${accountant.lastName} ${accountant.firstName}"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is AccountantDetailsFragment)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Активний", "Бухгалтер", "Перегляд")))
        val viewer = Phone.label(root, "Перегляд")!!.parent as ViewGroup
        (0 until viewer.childCount).map { viewer.getChildAt(it) }.filterIsInstance<CompoundButton>().single().click()
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(3)
        assertEquals("VIEWER", accountant.role)
        assertTrue(Phone.press(root, "Видалити бухгалтера"))
        Phone.settle(2)
        assertTrue(Phone.press(screen.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().dialog!!.window!!.decorView,
            "Видалити"))
        Phone.settle(3)
        assertTrue(state.accountants.isEmpty())
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains("Ви ще не додали жодного бухгалтера"))
        // a client of the bank invited as the accountant by phone
        assertTrue(Phone.tap(root, "Додати бухгалтера"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is AddTrustedPersonFragment)
        assertTrue(Phone.type(root, "+380671112233"))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Бухгалтер"))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("+380671112233", "Бухгалтер")))
        assertTrue(Phone.tap(root, "Надати доступ"))
        Phone.settle(3)
        val invited = state.accountants.single()
        assertEquals(listOf("Мельник", "ACCOUNTANT", "AWAITING_USER_APPROVAL"), listOf(invited.lastName, invited.role, invited.status))
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains("Запрошення надіслано"))
        // she declines; from her card the invitation is sent to her again
        invited.status = "USER_REJECTION"
        assertTrue(Phone.press(root, "Готово"))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(root).toString(), Phone.tap(root, "${invited.lastName} ${invited.firstName}"))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains("Відхилено"))
        assertTrue(Phone.press(root, "Надіслати запит повторно"))
        Phone.settle(3)
        assertTrue(Phone.tap(root, "Надати доступ"))
        Phone.settle(3)
        assertEquals(listOf("AWAITING_USER_APPROVAL", 2), listOf(invited.status, invited.invitations))
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Запрошення надіслано",
            "${invited.firstName} ${invited.lastName} отримає запрошення в застосунку банку")))
        // back through the invitation's screens to the accounts
        repeat(4) {
            screen.onBackPressedDispatcher.onBackPressed()
            Phone.settle(2)
        }
        assertTrue(topScreen(screen) is AccountsFragment)

        // the hryvnia account: its payment to a supplier repeated, with VAT, from the account
        assertTrue(Phone.press(root, "UAH"))
        Phone.settle(6)
        val supplier = state.businessTransactions.single { it.counterparty == "ТОВ «Офіс Плюс»" }
        assertTrue(Phone.shownAmounts(root).toString(), Phone.press(root, supplier.counterparty))
        Phone.settle(3)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Вихідний платіж", "Проведено",
            supplier.counterpartyCode, "2 400.00 ₴", "Повторити платіж")))
        assertTrue(Phone.press(root, "Повторити платіж"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is MsbIbanPaymentFragment)
        // the form filled from the payment, the recipient as the bank knows the IBAN
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf(supplier.counterparty,
            supplier.counterpartyCode, supplier.purpose, "2400.0")))
        assertTrue(Phone.tap(root, ""))
        Phone.settle(2)
        val windows = Phone.windows()
        assertTrue(windows.any { Phone.tap(it, "ПДВ 20%") })
        Phone.settle(3)
        val withVat = "${supplier.purpose}, у т.ч. ПДВ 20% 400.00 грн"
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains(withVat))
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(3)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Поточний рахунок ФОП", withVat)))
        val before = uah.balance
        assertTrue(Phone.tap(root, "Оплатити"))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).any { "Платіж на 2400.00 грн прийнято банком" in it })
        val paid = state.businessTransactions.last()
        assertEquals(listOf(supplier.counterpartyIban, withVat, "2400.00", "5.00"),
            listOf(paid.counterpartyIban, paid.purpose, paid.sum.toPlainString(), paid.fee.toPlainString()))
        assertEquals(before.subtract(BigDecimal("2405.00")), uah.balance)

        // home: the wallet pays a new recipient; the business services again, for their documents and services
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        newRecipient()
        fopServices()
    }

    /**
     * "Бухгалтери", the accountant's removal being confirmed when the phone turns: the accountant's page comes back
     * from its saved state, "Видалити бухгалтера" asks again, and "Видалити" has the bank take her access away.
     */
    @Test
    fun removeAccountantWhenThePhoneTurns() {
        val state = server.state
        state.becomeSoleTrader()
        openFromWallet("Бізнес\nсервіси")
        fun screen() = screenController.get()
        fun root() = screen().window.decorView
        fun confirm() = screen().supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().singleOrNull()
        fun askToRemove() = assertTrue(Phone.press(root(), "Видалити бухгалтера") && Phone.settleUntil(3) { confirm() != null })
        assertTrue(Phone.press(root(), "Бухгалтери"))
        Phone.settle(3)
        val accountant = state.accountants.single()
        assertTrue(Phone.shownTexts(root()).toString(), Phone.tap(root(), "${accountant.lastName} ${accountant.firstName}"))
        Phone.settle(3)
        askToRemove()

        // the phone turned: the activity, its screens and the dialog made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(3)
        assertTrue(topScreen(screen()) is AccountantDetailsFragment)
        if (confirm() == null) askToRemove()
        assertTrue(Phone.press(confirm()!!.dialog!!.window!!.decorView, "Видалити"))
        Phone.settle(3)
        assertTrue(state.accountants.isEmpty())
        // (the bank's accountant back, as the class's other case finds her)
        state.accountants.add(accountant)
    }

    /**
     * The wallet's "Платіж ФОП за IBAN": the empty form takes a new recipient's IBAN, its digits pasted after the
     * "UA" it shows (the bank knows no name for it), their code, name, the sum, no VAT and the purpose; "Далі",
     * "Оплатити": the bank pays it from the hryvnia account with its fee and lists it among the account's payments.
     */
    private fun newRecipient() {
        val screen = openAgainFromMain("Платіж ФОП за IBAN")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is MsbIbanPaymentFragment)
        fun type(field: Int, text: String) {
            val fields = Phone.composeRoots(root).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
            assertTrue(fields[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)))
            Phone.settle(1)
        }
        val iban = "UA813220010000026004567812345"
        listOf(iban.drop(2), "38445566", "ТОВ «Друкарня Колір»", "1500", "Друк каталогів за рахунком №17").forEachIndexed { i, text -> type(i, text) }
        // shown after the "UA" as the field groups it
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains("${iban.substring(2, 4)} ${iban.substring(4, 10)} ${iban.substring(10)}"))
        assertTrue(Phone.tap(root, ""))
        Phone.settle(2)
        assertTrue(Phone.windows().any { Phone.tap(it, "Без ПДВ") })
        Phone.settle(3)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(3)
        val purpose = "Друк каталогів за рахунком №17, без ПДВ"
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("ТОВ «Друкарня Колір»", purpose)))
        val uah = server.state.businessAccounts.first()
        val before = uah.balance
        assertTrue(Phone.tap(root, "Оплатити"))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).any { "Платіж на 1500.00 грн прийнято банком" in it })
        val paid = server.state.businessTransactions.last()
        assertEquals(listOf(iban, "ТОВ «Друкарня Колір»", "38445566", purpose, "1500.00", "5.00"), listOf(paid.counterpartyIban,
            paid.counterparty, paid.counterpartyCode, paid.purpose, paid.sum.toPlainString(), paid.fee.toPlainString()))
        assertEquals(before.subtract(BigDecimal("1505.00")), uah.balance)
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
    }

    /**
     * The business services reopened from the wallet: "Довідки та виписки" lists the documents the bank makes
     * for a sole trader: the certificate of the account opened (the hryvnia account preselected), the certificate of
     * debts, the account's statement for this month, the acquiring statement of the shop's terminal, each made by the
     * bank and shown. "Еквайринг" lists the shop with the bank's terminal, and a new shop is offered the ways to take
     * payments: internet acquiring applied for with the site, its e-mail and kind of business, the application held by the
     * bank and the site listed among the shops; then a shop's application with the bank's POS terminal (the models of
     * own terminals the bank connects looked at) and QR payments, its address and questionnaire, held by the bank with
     * what was picked; another shop's with the client's own terminal, its model picked from the bank's list, shown in the
     * summary and held by the bank; each listed in its own row with its address and ways; "Запросити ФОП" invites a sole trader by
     * phone. "Купівля/продаж валюти" sells 100 dollars from the dollar account at the bank's rate: priced with the fee,
     * confirmed by the code sent, signed, and carried out when its time to cancel runs out, the hryvnia account
     * credited. Home, "Більше" → "QR-еквайринг": an invoice of 350.00 made for the shop and shown as its QR, its link
     * sent to a buyer's phone, cancelled, listed in the shop's archive and opened there; the invoice a buyer paid today
     * opened from the archive and paid back; the one the buyer's bank refused issued again, and paid by a buyer: the
     * bank tells the app over its socket, the invoice shown paid, the shop's account credited.
     */
    private fun fopServices() {
        val state = server.state
        assertTrue(Phone.press(main.window.decorView, "Бізнес\nсервіси"))
        Phone.settle(3)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        val root = screen.window.decorView
        val (uah, usd) = state.businessAccounts
        fun sheet(type: Class<out DialogFragment>) =
            screen.supportFragmentManager.fragments.filterIsInstance(type).single().dialog!!.window!!.decorView
        fun closeSheets() {
            (screen.supportFragmentManager.fragments + topScreen(screen).childFragmentManager.fragments)
                .filterIsInstance<DialogFragment>().forEach { it.dismiss() }
            Phone.settle(1)
        }

        // documents: the certificate of the account opened
        assertTrue(Phone.press(root, "Довідки та виписки"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is InquiryTypeFragment)
        assertTrue(Phone.shownTexts(root).containsAll(listOf("Виписка по рахунку", "Довідка про відкриття рахунку",
            "Довідка про заборгованість", "Виписка по кредиту", "Виписка з еквайрингу")))
        assertTrue(Phone.press(root, "Довідка про відкриття рахунку"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is AccountInquiryFragment)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Рахунок UAH", "UA**5678")))
        root.findViewById<View>(R.id.tvAction).click()
        Phone.settle(3)
        assertEquals("businessAccounts", state.certificates.values.last().kind)
        assertTrue("open account ${uah.iban} UAH" in state.certificates.values.last().text)
        assertTrue(Phone.shownTexts(sheet(PreviewStatementBottomSheet::class.java)).contains("Довідка про відкриття рахунку"))
        closeSheets()

        // the certificate of debts, then this month's statement of the hryvnia account
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(Phone.press(root, "Довідка про заборгованість"))
        Phone.settle(3)
        assertEquals("judgmentDebt", state.certificates.values.last().kind)
        assertTrue(Phone.shownTexts(sheet(PreviewContractBottomSheetDialog::class.java)).contains("Довідка про заборгованість"))
        closeSheets()
        assertTrue(Phone.press(root, "Виписка по рахунку"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is AccountTurnoverFragment)
        assertTrue(Phone.tap(root, "Продовжити"))
        Phone.settle(3)
        val statement = state.certificates.values.last()
        assertEquals("businessStatement", statement.kind)
        assertTrue(statement.text, "account ${uah.iban};" in statement.text)
        assertTrue(Phone.shownTexts(sheet(PreviewStatementBottomSheet::class.java)).contains("Виписка по рахунку"))
        closeSheets()
        fun back() {
            screen.onBackPressedDispatcher.onBackPressed()
            Phone.settle(2)
        }

        // the acquiring statement of the shop's terminal (preselected) for yesterday
        back()
        assertTrue(Phone.press(root, "Виписка з еквайрингу"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is AcquiringStatementFragment)
        assertTrue(Phone.tap(root, "Надіслати виписку"))
        Phone.settle(3)
        val acquiring = state.certificates.values.last()
        assertEquals("acquiringStatement", acquiring.kind)
        assertTrue(acquiring.text, "Terminal ${state.acquiringTerminals.single().terminalId} payments" in acquiring.text)
        closeSheets()

        // back on the accounts
        back()
        back()
        assertTrue(topScreen(screen) is AccountsFragment)

        // the shop with the bank's terminal taking card and QR payments; another sole trader invited by phone
        fun acquiring() {
            assertTrue(Phone.press(root, "Еквайринг"))
            Phone.settle(3)
            Phone.frames(root)
        }
        acquiring()
        fun nodes() = Phone.composeRoots(root).first().semanticsOwner.getAllSemanticsNodes(true)
        // a shop's row in "Еквайринг": all it shows, its name first
        fun row(name: String) = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().firstOrNull()?.text == name }
            .config[SemanticsProperties.Text].map { it.text }
        val terminal = state.acquiringTerminals.single()
        assertEquals(listOf(terminal.name, terminal.mccName, terminal.address, "POS-термінал", "1"), row(terminal.name).take(5))
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains("QR-еквайринг"))
        // a new shop's application: the ways to take payments the bank offers, internet acquiring among them
        assertTrue(Phone.tap(root, "Додати нову"))
        assertTrue(Phone.settleUntil(5) { topScreen(screen) is AcquiringPaymentsFragment })
        Phone.settle(2)
        Phone.frames(root)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Термінал банку для оплати карткою",
            "Покупець платить за QR-кодом", "Оплата карткою до вашого смартфона", "Оплата карткою на вашому сайті")))
        // internet acquiring chosen: its form filled with the site, the e-mail for reports and the kind of business
        // taps the first node that [shows] tells, or its first child that [child] tells
        fun tapIn(shows: (SemanticsNode) -> Boolean, child: ((SemanticsNode) -> Boolean)? = null) = nodes().first(shows)
            .let { n -> if (child == null) n else n.children.first(child) }.click()
        fun tick(way: String) = tapIn({ n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == way } }) {
            it.config.contains(SemanticsProperties.ToggleableState) }
        tick("Оплата карткою на вашому сайті")
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Продовжити"))
        Phone.settle(3)
        fun fill(name: String, email: String) {
            Phone.typeInto(root.findViewById(R.id.etName), name)
            Phone.typeInto(root.findViewById(R.id.etEmail), email)
            root.findViewById<View>(R.id.tvActivity).click()
            Phone.settle(3)
            val mcc = topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
            assertTrue(Phone.press(mcc, "Послуги"))
            Phone.settle(2)
            assertTrue(Phone.press(mcc, "Дизайн та бізнес-послуги"))
            Phone.settle(2)
        }
        fill("www.kolir-design.com.ua", "studio@kolir.com.ua")
        assertTrue(Phone.tap(root, "Продовжити"))
        Phone.settle(3)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Заявка на еквайринг",
            "www.kolir-design.com.ua", "studio@kolir.com.ua", "Дизайн та бізнес-послуги")))
        assertTrue(Phone.press(root, "Надіслати заявку"))
        Phone.settle(3)
        val web = state.acquiringTerminals.last()
        assertEquals(listOf("internet_acquiring", "www.kolir-design.com.ua", "Дизайн та бізнес-послуги", "studio@kolir.com.ua"),
            listOf(web.type, web.address, web.mccName, web.email))
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains("Заявку на еквайринг для «www.kolir-design.com.ua» прийнято"))
        // back on the accounts, "Еквайринг" lists the site with the kind of business, taking internet payments
        repeat(6) { if (topScreen(screen) !is AccountsFragment) back() }
        acquiring()
        assertEquals(listOf("www.kolir-design.com.ua", "Дизайн та бізнес-послуги", "www.kolir-design.com.ua", "Інтернет-еквайринг"),
            row("www.kolir-design.com.ua"))
        // a shop's application: the bank's POS terminal (not the own one, whose models it connects) and QR payments, at the
        // address the map gives back (no Google map here), the questionnaire answered; "Еквайринг" lists the shop
        assertTrue(Phone.tap(root, "Додати нову"))
        assertTrue(Phone.settleUntil(5) { topScreen(screen) is AcquiringPaymentsFragment })
        Phone.settle(2)
        Phone.frames(root)
        // the own terminal's models the bank connects, looked at
        assertTrue(Phone.tap(root, ""))
        Phone.settle(2)
        val models = topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(Phone.shownTexts(models.dialog!!.window!!.decorView).containsAll(state.acquiringHardware.map { it.model }))
        models.dismiss()
        Phone.settle(1)
        tick("Термінал банку для оплати карткою")
        Phone.settle(1)
        tick("Покупець платить за QR-кодом")
        Phone.settle(1)
        // the shop's name, e-mail and kind of business, its address as the map gives it back, the questionnaire answered
        fun shop(name: String, email: String, address: String) {
            assertTrue(Phone.tap(root, "Продовжити"))
            Phone.settle(3)
            fill(name, email)
            topScreen(screen).parentFragmentManager.setFragmentResult("selected_address",
                bundleOf("selected_address" to AcquiringSelectedAddress(address, LatLng(50.4637, 30.5194), LatLng(0.0, 0.0))))
            Phone.settle(2)
            assertTrue(Phone.tap(root, "Продовжити"))
            Phone.settle(3)
            assertTrue(Phone.shownTexts(root).toString(), Phone.tap(root, "100 000 – 500 000 ₴"))
            Phone.settle(1)
            assertTrue(Phone.tap(root, "Продовжити"))
            Phone.settle(3)
        }
        val address = "Київ, вулиця Сагайдачного, 25"
        shop("Студія «Колір» на Подолі", "podil@kolir.com.ua", address)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Студія «Колір» на Подолі",
            address, "POS-термінал (1)", "QR-оплата")))
        assertTrue(Phone.press(root, "Надіслати заявку"))
        Phone.settle(3)
        val pos = state.acquiringTerminals.last()
        assertEquals(listOf("pos_terminal", address, 1, true, null, "100 000 – 500 000 ₴"),
            listOf(pos.type, pos.address, pos.count, pos.qr, pos.hardware, pos.answers.values.single()))
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).contains("Заявку на еквайринг для «Студія «Колір» на Подолі» прийнято"))
        repeat(6) { if (topScreen(screen) !is AccountsFragment) back() }
        acquiring()
        // another shop with the client's own terminal, its model picked from those the bank connects
        assertTrue(Phone.tap(root, "Додати нову"))
        assertTrue(Phone.settleUntil(5) { topScreen(screen) is AcquiringPaymentsFragment })
        Phone.settle(2)
        Phone.frames(root)
        // its card: ticked, then tapped for its payment info (the bank's description, closed by back), then its model's field opens the list
        val own = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("right_arrow_icon") }
        tapIn(own) { it.config.contains(SemanticsProperties.ToggleableState) }
        Phone.settle(1)
        tapIn(own)
        Phone.settle(2)
        val info = "Підключимо ваш термінал. Комісія 1.3% з платежу."
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Власний термінал", info)))
        @Suppress("DEPRECATION") screen.onBackPressed()
        Phone.settle(2)
        assertFalse(Phone.shownTexts(root).toString(), info in Phone.shownTexts(root))
        tapIn(own) { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.ToggleableState) }
        Phone.settle(2)
        val pax = state.acquiringHardware.first()
        assertTrue(Phone.press(topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView,
            pax.model))
        Phone.settle(2)
        val obolon = "Київ, проспект Оболонський, 1"
        shop("Студія «Колір» на Оболоні", "obolon@kolir.com.ua", obolon)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Студія «Колір» на Оболоні",
            obolon, "Власний термінал: • ${pax.model} (1)")))
        assertTrue(Phone.press(root, "Надіслати заявку"))
        Phone.settle(3)
        val ownShop = state.acquiringTerminals.last()
        assertEquals(listOf("pos_terminal", obolon, 1, false, pax, "100 000 – 500 000 ₴"),
            listOf(ownShop.type, ownShop.address, ownShop.count, ownShop.qr, ownShop.hardware, ownShop.answers.values.single()))
        repeat(6) { if (topScreen(screen) !is AccountsFragment) back() }
        // "Еквайринг": each shop in its own row, with its address and ways to take payments
        acquiring()
        Phone.swipeUp(root)
        Phone.frames(root)
        assertEquals(listOf("Студія «Колір» на Подолі", "Дизайн та бізнес-послуги", address, "POS-термінал", "1", "Tap to Phone", "0", "QR-еквайринг", "1"),
            row("Студія «Колір» на Подолі"))
        assertEquals(listOf("Студія «Колір» на Оболоні", "Дизайн та бізнес-послуги", obolon, "POS-термінал", "1", "Tap to Phone", "0", "QR-еквайринг", "0"),
            row("Студія «Колір» на Оболоні"))
        back()
        assertTrue(Phone.press(root, "Запросити ФОП"))
        Phone.settle(3)
        Phone.typeInto(root.findViewById(R.id.phoneInput), "+380671234567")
        Phone.settle(2)
        root.findViewById<View>(R.id.inviteBtn).click()
        Phone.settle(2)
        assertEquals(listOf("380671234567"), state.fopInvitations)
        back()

        // 100 dollars sold from the dollar account to the hryvnia account
        assertTrue(topScreen(screen) is AccountsFragment)
        assertTrue(Phone.press(root, "Купівля/продаж валюти"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is MsbCurrencyExchangeFragment)
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("Рахунок у USD", "Рахунок у UAH",
            "41.4000", "41.9500")))
        Phone.typeInto(root.findViewById(R.id.amountInput), "100")
        Phone.settle(3)
        // 100 dollars at 41.40 make 4 140.00 hryvnias, less the bank's 0.2%
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("8.28 ₴", "4 131.72 ₴")))
        assertTrue(Phone.tap(root, "Підписати та надіслати"))
        Phone.settle(3)
        val sms = screen.supportFragmentManager.fragments.filterIsInstance<EnterSmsCodeBottomSheet>().single().requireView()
        val otp = Phone.editTexts(sms.findViewById(R.id.otpView))
        state.lastOtp().forEachIndexed { i, c -> otp[i].setText(c.toString()) }
        Phone.settle(1)
        sms.findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        assertTrue(topScreen(screen) is SuccessCurrencyExchangePayFragment)
        val sale = state.businessExchanges.values.single()
        assertEquals("SIGNED", sale.status)
        val uahBefore = uah.balance
        Phone.settle(4)
        assertEquals("DONE", sale.status)
        assertEquals(BigDecimal("2050.00"), usd.balance)
        assertEquals(uahBefore.add(BigDecimal("4131.72")), uah.balance)
        assertTrue(state.businessTransactions.any { it.iban == uah.iban && it.incoming && it.sum == BigDecimal("4131.72") })

        // home, "Більше": QR payments into the shop, an invoice of 350.00 made, its QR shown, then cancelled and archived
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(2)
        assertTrue(Phone.press(main.window.decorView, "Більше"))
        Phone.settle(3)
        assertTrue(Phone.press(main.window.decorView, "QR-еквайринг"))
        Phone.settle(3)
        val qr = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        val qrRoot = qr.window.decorView
        Phone.frames(qrRoot)
        val shop = state.qrMerchants.single()
        assertTrue(Phone.press(qrRoot, shop.name))
        Phone.settle(3)
        assertTrue(topScreen(qr) is CreateMerchantInvoiceFragment)
        Phone.typeInto(qrRoot.findViewById(R.id.etSum), "350")
        Phone.typeInto(qrRoot.findViewById(R.id.etDesc), "Консультація дизайнера")
        Phone.settle(1)
        qrRoot.findViewById<View>(R.id.btnNext).click()
        Phone.settle(3)
        assertTrue(topScreen(qr) is QrMerchantInvoiceFragment)
        val invoice = state.qrInvoices.last()
        assertEquals(listOf("350.00", "Консультація дизайнера", "OPEN"), listOf(invoice.amount.toPlainString(), invoice.message, invoice.status))
        var invoiceScreen = topScreen(qr).requireView()
        assertTrue(Phone.shownAmounts(invoiceScreen).toString(), Phone.shownAmounts(invoiceScreen).containsAll(listOf("350.00 ₴", shop.name)))
        // the invoice's link sent to a buyer's phone
        invoiceScreen.findViewById<View>(R.id.ivShare).click()
        assertTrue(Phone.settleUntil(2) { topScreen(qr) is ShareQrInvoiceFragment && topScreen(qr).view?.isShown == true })
        val share = topScreen(qr).requireView()
        assertTrue(Phone.shownTexts(share).toString(), Phone.shownTexts(share).any { it.endsWith("qr-invoice/${invoice.id}") })
        Phone.typeInto(share.findViewById(R.id.phoneInput), "+380671112233")
        share.findViewById<View>(R.id.btnNextGreen).click()
        Phone.settleUntil(2) { invoice.sharedTo.isNotEmpty() }
        assertEquals(listOf("+380671112233"), invoice.sharedTo)
        qr.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        invoiceScreen = topScreen(qr).requireView()
        invoiceScreen.findViewById<View>(R.id.btnCancel).click()
        Phone.settle(3)
        assertEquals("CANCEL", invoice.status)
        assertTrue(Phone.shownTexts(invoiceScreen).toString(), Phone.shownTexts(invoiceScreen).contains("Операцію скасовано"))
        invoiceScreen.findViewById<View>(R.id.ivArchive).click()
        Phone.settle(3)
        Phone.frames(qrRoot)
        assertTrue(topScreen(qr) is QrAcquiringArchiveFragment)
        val archive = Phone.shownAmounts(qrRoot)
        assertTrue(archive.toString(), "350.00 ₴" in archive && archive.any { "Скасовано" in it && "Консультація дизайнера" in it })
        assertTrue(Phone.press(qrRoot, "350.00 ₴"))
        Phone.settle(3)
        assertTrue(topScreen(qr) is InvoiceDetailsFragment)
        assertTrue(Phone.shownAmounts(qrRoot).toString(), Phone.shownAmounts(qrRoot).containsAll(listOf("Консультація дизайнера")))

        // the invoice a buyer paid today, paid back from the archive
        qr.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        val paid = state.qrInvoices.single { it.status == "PAID" }
        assertTrue(Phone.shownAmounts(qrRoot).toString(), Phone.press(qrRoot, "1 500.00 ₴"))
        Phone.settle(3)
        assertTrue(topScreen(qr) is InvoiceDetailsFragment)
        assertTrue(Phone.shownAmounts(qrRoot).toString(), Phone.shownAmounts(qrRoot).containsAll(listOf(paid.message, "Оплату зараховано")))
        val refund = Phone.shownTexts(qrRoot.findViewById(R.id.rvButtons)).single()
        assertTrue(Phone.press(qrRoot, refund))
        Phone.settle(3)
        assertEquals("REFUND", paid.status)
        assertTrue(topScreen(qr) is QrAcquiringArchiveFragment)
        assertTrue(Phone.shownAmounts(qrRoot).toString(), Phone.shownAmounts(qrRoot).contains("Кошти повернено покупцю"))

        // the invoice the buyer's bank refused, issued again: a new one like it, shown as its QR
        val failed = state.qrInvoices.single { it.status == "FAILED" }
        assertTrue(Phone.shownAmounts(qrRoot).toString(), Phone.press(qrRoot, "820.00 ₴"))
        Phone.settle(3)
        assertTrue(Phone.shownAmounts(qrRoot).toString(), Phone.shownAmounts(qrRoot).containsAll(listOf("Оплата не вдалася",
            "Банк покупця відхилив оплату")))
        assertTrue(Phone.press(qrRoot, "Повторити рахунок"))
        Phone.settle(3)
        assertTrue(topScreen(qr) is QrMerchantInvoiceFragment)
        val again = state.qrInvoices.last()
        assertEquals(listOf("820.00", failed.message, "OPEN"), listOf(again.amount.toPlainString(), again.message, again.status))
        val shown = Phone.shownAmounts(topScreen(qr).requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("820.00 ₴", shop.name)))

        // a buyer pays it: the bank tells the app, whose invoice screen shows it paid; the shop's account credited
        val before = uah.balance
        server.payQrInvoice(again, "Покупець за QR-кодом")
        assertTrue(Phone.settleUntil(10) { again.statusSeen })
        Phone.settle(2)
        val status = topScreen(qr) as QrMerchantInvoiceFragment
        assertEquals(QrMerchantInvoiceFragment.State.Paid, status.state)
        val paidShown = Phone.shownAmounts(status.requireView())
        assertTrue(paidShown.toString(), paidShown.containsAll(listOf("Оплачено", "820.00 ₴", shop.name, "Створити новий рахунок")))
        assertEquals(listOf("PAID", before.add(again.amount)), listOf(again.status, uah.balance))
        assertTrue(state.businessTransactions.last().let { it.incoming && it.sum == again.amount && "№${again.id}" in it.purpose })
    }
}
