package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.fines.FinesFragment
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsFragment
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesFragment
import ua.com.welnolor.core.modules.main.fines.resultPayment.ResultPaymentScreen

/** The traffic fines from the app's start: the payments hub's "Штрафи", the client's car, its fines paid. */
class FinesJobTest : PhoneJobTest() {
    /**
     * Job 23: the client's car with its unpaid fines; both selected and paid from the hryvnia card: the bank
     * marks them paid and takes their sum and the commission from the card.
     */
    @Test
    fun payFines() {
        val screen = openFromHub("Штрафи")
        val car = server.state.cars.single()
        val fines = server.state.fines
        assertTrue(topScreen(screen) is FinesFragment)
        assertTrue(shown(screen).containsAll(listOf("${car.brand} ${car.model}", car.number, "${fines.size} штрафи")))

        assertTrue(Phone.press(topScreen(screen).requireView(), car.number))
        Phone.settle(5)
        assertTrue(topScreen(screen) is CarDetailsFragment)
        fines.forEach { assertTrue(shown(screen).containsAll(listOf("${it.series} ${it.number}", "${it.sum} грн"))) }
        fines.forEach { assertTrue(Phone.press(topScreen(screen).requireView(), "${it.series} ${it.number}")); Phone.settle(1) }
        assertTrue(Phone.press(topScreen(screen).requireView(), "Оплатити"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is PaymentFinesFragment)

        val card = server.state.cards.first { it.currency == "UAH" }
        val before = card.balance
        assertTrue(Phone.press(topScreen(screen).requireView(), "Оплатити"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is ResultPaymentScreen)
        val payment = server.state.payments.values.single()
        assertEquals("DONE" to card.hashPan, payment.status to payment.hashPanA)
        assertTrue(fines.all { it.paymentId == payment.id })
        val total = fines.sumOf { it.sum }.add(payment.commission)
        assertEquals(before.subtract(total), card.balance)
        assertTrue(shown(screen).contains("${total.toDouble()} ₴"))
    }
}
