package ua.com.welnolor

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.main.fines.FinesFragment
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsFragment
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesFragment
import ua.com.welnolor.core.modules.main.fines.resultPayment.ResultPaymentScreen
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarFragment
import ua.com.welnolor.core.modules.main.fines.searchFines.RegionBottomSheet
import ua.com.welnolor.core.modules.main.fines.searchFines.SearchFinesFragment

/** The traffic fines from the app's start: the payments hub's "Штрафи", the client's car, its fines paid. */
class FinesJobTest : PhoneJobTest() {
    /**
     * Job 23: the client's car with its unpaid fines; "Додати авто" with another car's plate and tech passport adds
     * the register's car at the bank, listed when the fines open again; swiped away and "Так" it is taken off there. "Пошук
     * штрафів" by a decree the register holds no fine for offers the bank's services that take it, the first chosen, and
     * its regions; one picked and a sum typed, the payment may go on. The first car's
     * fines both selected and paid from the hryvnia card: the bank marks them paid and takes their sum and the
     * commission from the card.
     */
    @Test
    fun payFines() {
        val screen = openFromHub("Штрафи")
        val car = server.state.cars.single()
        val fines = server.state.fines
        assertTrue(topScreen(screen) is FinesFragment)
        assertTrue(shown(screen).containsAll(listOf("${car.brand} ${car.model}", car.number, "${fines.size} штрафи")))

        assertTrue(Phone.press(topScreen(screen).requireView(), "Додати авто"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is SearchCarFragment)
        val golf = server.state.registeredCars.single { it.number == "KA5678EK" }
        Phone.typeInto(topScreen(screen).requireView().findViewById(R.id.etNumberCar), golf.number)
        Phone.typeInto(topScreen(screen).requireView().findViewById(R.id.etTechPassport), golf.techPassportSerial + golf.techPassportNumber)
        Phone.settle(1)
        assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.tvSearch).performClick())
        Phone.settle(4)
        assertTrue(topScreen(screen) is FinesFragment)
        assertEquals(listOf(car, golf), server.state.cars)
        // the list the screen loaded when it opened: "Штрафи" again lists the car added
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(Phone.press(screen.window.decorView, "Штрафи"))
        Phone.settle(4)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("${golf.brand} ${golf.model}", golf.number)))
        // the swipe on the new car's row asks to delete it
        val cars = topScreen(screen).requireView().findViewById<RecyclerView>(R.id.rvCars)
        val swipe = (0 until cars.itemDecorationCount).map { cars.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback
        callback.onSwiped(cars.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        Phone.settle(1)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        Phone.settle(2)
        assertEquals(listOf(car), server.state.cars)
        assertTrue(shown(screen).toString(), golf.number !in shown(screen))

        // a decree the register holds no fine for: the services that take it by requisites and the chosen one's regions
        assertTrue(Phone.press(topScreen(screen).requireView(), "Пошук штрафів"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is SearchFinesFragment)
        val search = topScreen(screen).requireView()
        search.findViewById<EditText>(R.id.etNumberCar).setText(car.number)
        search.findViewById<EditText>(R.id.etDecree).setText("ГАЕ7777777")
        Phone.settle(1)
        assertTrue(search.findViewById<View>(R.id.tvSearch).performClick())
        Phone.settle(3)
        val patrol = server.state.fineServices.first()
        assertEquals(patrol.name, search.findViewById<EditText>(R.id.etService).text.toString())
        assertTrue(search.findViewById<View>(R.id.etRegion).performClick())
        Phone.settle(1)
        val regions = (topScreen(screen) as RegionBottomSheet).dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(regions).toString(), Phone.shownTexts(regions).containsAll(patrol.divisions.map { it.name }))
        assertTrue(Phone.press(regions, "Київська область"))
        Phone.settle(1)
        assertEquals("Київська область", search.findViewById<EditText>(R.id.etRegion).text.toString())
        search.findViewById<EditText>(R.id.etSum).setText("510")
        Phone.settle(1)
        assertTrue(search.findViewById<View>(R.id.tvPay).isEnabled)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(topScreen(screen) is FinesFragment)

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
