package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeFragment
import ua.com.welnolor.core.modules.main.currency_exchange.result.ResultPaymentExchangeScreen
import java.math.BigDecimal

/** The currency exchange from the app's start: the payments hub's "Обмін валют", the bank's rates, an exchange between the client's cards. */
class CurrencyExchangeJobTest : PhoneJobTest() {
    /**
     * "Обмін валют" in the payments hub shows the bank's rates; 100 USD bought from the
     * hryvnia card onto the dollar card, priced at the bank's selling rate; "Далі", "На головну":
     * the bank carries out the exchange.
     */
    @Test
    fun exchange() {
        val screen = openFromHub("Обмін валют")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is CurrencyExchangeFragment)
        val sell = server.state.rate("UAH", "USD")
        val buy = server.state.rate("USD", "UAH")
        assertTrue(Phone.shownAmounts(root).toString(), Phone.shownAmounts(root).containsAll(listOf("USD", buy.rateB.toPlainString(), sell.rateA.toPlainString())))
        val uah = server.state.cards.first { it.currency == "UAH" }
        val usd = server.state.cards.first { it.currency == "USD" }
        val uahBefore = uah.balance
        val usdBefore = usd.balance
        val cost = sell.cost(BigDecimal("100.00"))
        val shownCost = Phone.hryvnias(cost)
        assertTrue(Phone.type(root, "100"))
        Phone.settle(4)
        assertTrue(Phone.shownAmounts(root).toString(), shownCost in Phone.shownAmounts(root))
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(5)
        assertTrue(screen.supportFragmentManager.fragments.any { it is ResultPaymentExchangeScreen })
        assertTrue(Phone.shownAmounts(root).toString(), "${sell.rateA.toPlainString()} ₴ = 1 $" in Phone.shownAmounts(root))
        // "На головну" leaves the success screen: the app confirms the exchange, and the bank carries it out
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(3)
        val payment = server.state.payments.values.single { it.hashPanB == usd.hashPan }
        assertEquals("DONE", payment.status)
        assertEquals(uahBefore.subtract(cost), uah.balance)
        assertEquals(usdBefore.add(BigDecimal("100.00")), usd.balance)
    }
}
