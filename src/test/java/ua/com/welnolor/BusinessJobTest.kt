package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban.MsbIbanPaymentFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.details.AccountStatementDetailsFragment
import ua.com.welnolor.core.modules.main.business.statements.widget.AccountRequisitesDialog
import ua.com.welnolor.core.modules.main.business.statements.fragments.statement.AccountFragment
import java.math.BigDecimal

/** Business services of a sole trader (FOP) from the app's start: the business accounts, their statements and payments. */
class BusinessJobTest : PhoneJobTest() {
    /**
     * Job 32: the client is a sole trader too, the wallet showing the FOP card first; "Бізнес сервіси" lists
     * the business accounts with their balances and IBANs and the bank's services for them, and the dollar account
     * opens its statement: the payments into it, with the payer and the purpose. Its requisites show the rows to copy
     * and give their printed form; a payment opens its details and its receipt. The hryvnia account's payment to a
     * supplier is repeated: the form filled from it (the recipient as the bank knows the IBAN), 20% VAT added to the
     * purpose by the bank, paid from the account with the bank's fee and listed among its payments.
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
        icon.single().performClick()
        Phone.settle(3)
        val requisites = screen.supportFragmentManager.fragments.filterIsInstance<AccountRequisitesDialog>().single().dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(requisites).toString(), Phone.shownTexts(requisites).containsAll(listOf("Реквізити рахунку USD",
            "ФОП ${state.client.lastName} ${state.client.firstName} ${state.client.middleName}", usd.iban, state.taxNumber)))
        requisites.findViewById<View>(R.id.tvNext).performClick()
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

        // back on the accounts, the hryvnia account: its payment to a supplier repeated, with VAT, from the account
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        // (the statement, gone, takes its shared view model with it: the next one starts anew)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(topScreen(screen) is AccountsFragment)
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
        val windows = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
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
    }
}
