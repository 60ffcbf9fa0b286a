package ua.com.welnolor

import bankapi.BankState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.SuccessAddMiniKaskoFragment
import ua.com.welnolor.core.modules.main.insurance.osago.company.OsagoListCompanyFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoFirstFragment
import ua.com.welnolor.core.modules.main.insurance.osago.payment.OsagoPayFragmentNew
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.insurance.widget.EnterSmsCodeBottomSheetInsurance

/** Insurance from the app's start: OSAGO for the client's car, the insurers' offers, the policy bought from the card. */
class InsuranceJobTest : PhoneJobTest() {
    /**
     * Job 31: "Страхування" on the "Більше" tab, "Автоцивілка"; the client picks their car and the city it is
     * registered in, takes the insurer's offer, pays it from the card and confirms with the SMS code: the bank
     * issues the policy and takes its price from the card; back at the insurance section the policy is listed.
     */
    @Test
    fun buyOsago() {
        val screen = openFromMore("Страхування")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is InsuranceFragment)
        assertTrue(shown(screen).contains("Страхування від ${server.state.insurers.size} страхових компаній"))
        assertTrue(Phone.press(root, "Автоцивілка"))
        Phone.settle(6)

        val car = server.state.cars.single()
        val city = server.state.osagoCities.first()
        assertTrue(topScreen(screen) is OsagoFirstFragment)
        assertTrue(shown(screen).containsAll(listOf("${car.brand} ${car.model}", car.number, city.name)))
        assertTrue(Phone.tap(root, "${car.brand} ${car.model}"))
        Phone.settle(1)
        assertTrue(Phone.tap(root, city.name))
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(6)

        val insurer = server.state.insurers.first { it.franchise == 0 }
        val price = BankState.osagoPrice(insurer, city)
        assertTrue(topScreen(screen) is OsagoListCompanyFragment)
        assertTrue(Phone.tap(root, insurer.name))
        Phone.settle(5)
        assertTrue(topScreen(screen) is OsagoPayFragmentNew)
        assertTrue(Phone.shownAmounts(topScreen(screen).requireView()).containsAll(listOf(insurer.name, Phone.hryvnias(price))))

        val card = server.state.cards.first()
        val before = card.balance
        assertTrue(Phone.press(topScreen(screen).requireView(), "Оплатити"))
        Phone.settle(6)
        val contract = topScreen(screen) as ContractBottomSheetDialog
        assertTrue(Phone.press(contract.requireView(), "Далі"))
        Phone.settle(5)
        val sms = topScreen(screen) as EnterSmsCodeBottomSheetInsurance
        val otp = Phone.editTexts(sms.requireView().findViewById(R.id.otpView))
        server.state.lastOtp().forEachIndexed { i, c -> otp[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sms.requireView(), "Оплатити"))
        Phone.settle(8)

        val policy = server.state.policies.single()
        assertEquals(listOf("PAID", insurer, car, card.hashPan), listOf(policy.status, policy.insurer, policy.car, policy.hashPan))
        assertEquals(before.subtract(price), card.balance)
        assertTrue(topScreen(screen) is SuccessAddMiniKaskoFragment)
        assertTrue(shown(screen).contains("Поліс ${policy.number} оформлено"))

        assertTrue(Phone.press(topScreen(screen).requireView(), "До полісів"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InsuranceFragment)
        val policies = Phone.shownAmounts(topScreen(screen).requireView())
        assertTrue(policies.toString(), policies.containsAll(listOf("ОСЦПВ ${insurer.name}, ${car.number}", Phone.hryvnias(price))))
    }
}
