package ua.com.welnolor

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.business.accounts.AccountsFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.statement.AccountFragment

/** Business services of a sole trader (FOP) from the app's start: the business accounts and one's statement. */
class BusinessJobTest : PhoneJobTest() {
    /**
     * Job 32: the client is a sole trader too, the wallet showing the FOP card first; "Бізнес сервіси" lists
     * the business accounts with their balances and IBANs, and the dollar account opens its statement: the
     * payments into it, with the payer and the purpose.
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
            "USD", "2 150.00 $", iban(usd.iban))))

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
    }
}
