package ua.com.welnolor

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.fines.FinesFragment
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsFragment
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesFragment
import ua.com.welnolor.core.modules.main.fines.resultPayment.ResultPaymentScreen
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsFragment

/** The traffic fines from the app's start: the payments hub's "Штрафи", the client's car, its fines paid. */
class FinesJobTest : PhoneJobTest() {
    /**
     * Job 23: the client's car with its unpaid fines; both selected and paid from the hryvnia card: the bank
     * marks them paid and takes their sum and the commission from the card.
     */
    @Test
    fun payFines() {
        val screen = openFromWallet("Інші платежі")
        assertTrue(screen.supportFragmentManager.fragments.last() is OtherPaymentsFragment)
        assertTrue(Phone.press(screen.window.decorView, "Штрафи"))
        Phone.settle(6)
        val car = server.state.cars.single()
        val fines = server.state.fines
        assertTrue(top(screen) is FinesFragment)
        assertTrue(shown(screen).containsAll(listOf(car.brand, car.number, "${fines.size} штрафи")))

        assertTrue(Phone.press(top(screen).requireView(), car.number))
        Phone.settle(5)
        assertTrue(top(screen) is CarDetailsFragment)
        fines.forEach { assertTrue(shown(screen).containsAll(listOf("${it.series} ${it.number}", "${it.sum} грн"))) }
        fines.forEach { assertTrue(Phone.press(top(screen).requireView(), "${it.series} ${it.number}")); Phone.settle(1) }
        assertTrue(Phone.press(top(screen).requireView(), "Оплатити"))
        Phone.settle(5)
        assertTrue(top(screen) is PaymentFinesFragment)

        val card = server.state.cards.first { it.currency == "UAH" }
        val before = card.balance
        assertTrue(Phone.press(top(screen).requireView(), "Оплатити"))
        Phone.settle(5)
        assertTrue(top(screen) is ResultPaymentScreen)
        val payment = server.state.payments.values.single()
        assertEquals("DONE" to card.hashPan, payment.status to payment.hashPanA)
        assertTrue(fines.all { it.paymentId == payment.id })
        val total = fines.sumOf { it.sum }.add(payment.commission)
        assertEquals(before.subtract(total), card.balance)
        assertTrue(shown(screen).contains("${total.toDouble()} ₴"))
    }

    private fun top(screen: FragmentActivity) = screen.supportFragmentManager.fragments.last()

    private fun shown(screen: FragmentActivity) = Phone.shownTexts(top(screen).requireView())
}
