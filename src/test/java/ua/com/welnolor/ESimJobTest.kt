package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.esim.onboarding.ESimOnboardingFragment
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.ESimNationalOperatorPackagesFragment
import ua.com.welnolor.core.modules.main.esim.operators.ESimOperatorsFragment
import ua.com.welnolor.core.modules.main.esim.pay.national.ESimNationalPayFragment
import ua.com.welnolor.core.modules.main.esim.result.ESimSuccessPayFragment

/** eSIM from the app's start: the operators, an operator's plans, the number the bank gives, the plan bought from a card. */
class ESimJobTest : PhoneJobTest() {
    /**
     * "eSIM" on the "Більше" tab, "Почати" on the onboarding, the operator, its plan, "Оплатити" from
     * the first card with the number the bank picked: the bank keeps the order and takes the price with its
     * commission from the card.
     */
    @Test
    fun buyESim() {
        val screen = openFromMore("eSIM")
        assertTrue(topScreen(screen) is ESimOnboardingFragment)
        val root = screen.window.decorView
        assertTrue(Phone.tap(root, "Почати"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is ESimOperatorsFragment)
        val operator = server.state.eSimOperators.single()
        assertTrue(Phone.tap(root, operator.name))
        Phone.settle(6)
        assertTrue(topScreen(screen) is ESimNationalOperatorPackagesFragment)
        val plan = server.state.eSimPlans.first()
        assertTrue(Phone.shownTexts(root).containsAll(server.state.eSimPlans.map { it.name } + plan.benefits.values))
        assertTrue(Phone.tap(root, plan.name))
        Phone.settle(6)

        assertTrue(topScreen(screen) is ESimNationalPayFragment)
        val card = server.state.cards.first()
        val before = card.balance
        val commission = server.state.eSimCommission(plan.price)
        val payScreen = Phone.shownAmounts(root)
        assertTrue(payScreen.toString(), payScreen.containsAll(listOf(plan.name, card.name, Phone.hryvnias(commission),
            "До сплати: " + Phone.hryvnias(plan.price.add(commission)))))
        assertTrue(Phone.tap(root, "Оплатити"))
        Phone.settle(6)

        assertTrue(topScreen(screen) is ESimSuccessPayFragment)
        assertTrue(Phone.shownTexts(root).contains("eSIM придбано"))
        // the bank has the order: the plan, the number the pay screen showed, paid from the card
        val order = server.state.eSimOrders.single()
        assertEquals(plan to card.hashPan, order.plan to order.hashPan)
        assertTrue(payScreen.any { it.filter(Char::isDigit) == order.number })
        assertEquals(before.subtract(plan.price).subtract(commission), card.balance)
        assertTrue(order.number !in operator.freeNumbers)
        assertTrue(Phone.tap(root, "На головну"))
        Phone.settle(2)
        assertTrue(screen.isFinishing)
    }
}
