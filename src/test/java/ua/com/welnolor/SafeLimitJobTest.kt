package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.deposits.widget.EnterSmsCodeBottomSheet
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.SuccessAddMiniKaskoFragment
import ua.com.welnolor.core.modules.main.insurance.safeLimit.currentLimit.SafeLimitCurrentFragment
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit.SafeLimitNewFragment

/** The safe limit from the app's start: the credit limit of the client's credit card insured, paid from the card. */
class SafeLimitJobTest : PhoneJobTest() {

    /**
     * The safe limit: "Страхування" on the "Більше" tab, "Безпечний ліміт"; the client reads its terms for
     * the credit card, opens the contract, signs it with the SMS code the bank sent: the bank issues the policy and
     * takes its price (its rate on the card's credit limit) from the card; the policy is listed at the insurance
     * section, and its page shows the insurer and the term.
     */
    @Test
    fun buySafeLimit() {
        val screen = openFromMore("Страхування")
        fun top() = topScreen(screen).requireView()
        assertTrue(topScreen(screen) is InsuranceFragment)
        assertTrue(Phone.press(top(), "Безпечний ліміт"))
        Phone.settle(6)

        val card = server.state.cards.first { it.creditLimit.signum() > 0 }
        val price = server.state.sklPrice(card)
        val insurer = server.state.sklInsurer
        assertTrue(shown(screen).toString(), topScreen(screen) is SafeLimitNewFragment)
        assertTrue(shown(screen).containsAll(listOf(server.state.client.email, "Вартість ${price.toPlainString()} грн на рік, списується з картки")))
        val before = card.balance
        assertTrue(Phone.press(top(), "Оформити"))
        Phone.settle(6)
        assertTrue(shown(screen).toString(), topScreen(screen) is ContractBottomSheetDialog)
        assertTrue(Phone.press(top(), "Оформити"))
        Phone.settle(5)
        val sms = topScreen(screen) as EnterSmsCodeBottomSheet
        val otp = Phone.editTexts(sms.requireView().findViewById(R.id.otpView))
        server.state.lastOtp().forEachIndexed { i, c -> otp[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sms.requireView(), "Підписати"))
        Phone.settle(8)

        val policy = server.state.policies.single { it.type == "skl" }
        assertEquals(listOf("PAID", insurer, card.hashPan, server.state.client.email),
            listOf(policy.status, policy.insurer, policy.hashPan, policy.email))
        assertEquals(before.subtract(price), card.balance)
        assertTrue(shown(screen).toString(), topScreen(screen) is SuccessAddMiniKaskoFragment)
        assertTrue(shown(screen).contains("Поліс ${policy.number} оформлено"))

        assertTrue(Phone.press(top(), "До полісів"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InsuranceFragment)
        val name = "Безпечний ліміт ${insurer.name}, ${card.number}"
        val policies = Phone.shownAmounts(top())
        assertTrue(policies.toString(), policies.containsAll(listOf(name, Phone.hryvnias(price))))
        assertTrue(Phone.press(top(), name))
        Phone.settle(5)
        assertTrue(shown(screen).toString(), topScreen(screen) is SafeLimitCurrentFragment)
        val dates = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
        assertTrue(shown(screen).containsAll(listOf(insurer.name, policy.dateFrom.format(dates) + " - " + policy.dateTo().format(dates))))
    }
}
