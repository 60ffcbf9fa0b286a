package ua.com.welnolor

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.help_army.HelpArmyFragment
import ua.com.welnolor.core.modules.main.help_army.HelpPayFragment
import ua.com.welnolor.core.modules.main.help_army.ResultPaymentHelpScreen
import java.math.BigDecimal

/** Charity from the app's start: the payments hub's "Благодійність", a fund chosen, a gift from the client's card. */
class CharityJobTest : PhoneJobTest() {
    /**
     * Job 10: "Благодійність" lists the bank's projects and the charities it collects for, with what the bank's
     * clients gave; the client opens a charity and gives 250 ₴ from the hryvnia card: the bank takes it off the
     * card and counts the gift in the fund.
     */
    @Test
    fun donate() {
        val screen = openFromHub("Благодійність")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is HelpArmyFragment)
        val funds = server.state.funds
        val shown = Phone.shownAmounts(root).map { it.trim() }
        assertTrue(shown.toString(), shown.containsAll(funds.map { it.name }))
        assertTrue(shown.toString(), Phone.wholeHryvnias(funds.sumOf { it.contributionsSum }) in shown)

        val fund = funds.last()
        val card = server.state.cards.first()
        val before = card.balance to fund.contributionsSum
        assertTrue(Phone.press(root, fund.name))
        Phone.settle(4)
        assertTrue(topScreen(screen) is HelpPayFragment)
        val form = Phone.shownAmounts(root).map { it.trim() }
        assertTrue(form.toString(), form.containsAll(listOf(fund.fullName, fund.description, card.number,
            Phone.wholeHryvnias(fund.contributionsSum))))
        root.findViewById<EditText>(R.id.amountInput).setText("250")
        Phone.settle(2)
        assertTrue(Phone.press(root, "Оплатити"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is ResultPaymentHelpScreen)
        assertTrue(Phone.shownTexts(root).toString(), "Дякуємо за допомогу!" in Phone.shownTexts(root))
        // the bank has the gift from the card, taken off it and counted in the fund
        val donation = server.state.donations.single()
        assertEquals(listOf(fund.flag, card.hashPan, "250.00"), listOf(donation.flag, donation.hashPan, donation.amount.toPlainString()))
        assertEquals(before.first.subtract(BigDecimal(250)) to before.second.add(BigDecimal(250)), card.balance to fund.contributionsSum)
    }
}
