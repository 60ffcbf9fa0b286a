package ua.com.welnolor

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import bankapi.BankState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.main.fines.FinesFragment
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsFragment
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesFragment
import ua.com.welnolor.core.modules.main.fines.resultPayment.ResultPaymentScreen
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarFragment
import ua.com.welnolor.core.modules.main.fines.searchFines.CommonBottomSheet
import ua.com.welnolor.core.modules.main.fines.searchFines.RegionBottomSheet
import ua.com.welnolor.core.modules.main.fines.searchFines.SearchFinesFragment

/** The traffic fines from the app's start: the payments hub's "Штрафи", the client's car, its fines paid. */
class FinesJobTest : PhoneJobTest() {
    /**
     * The client's car with its unpaid fines; "Додати авто" with another car's plate and tech passport adds
     * the register's car at the bank, listed when the fines open again; swiped away and "Так" it is taken off there. "Пошук
     * штрафів" by a decree the register holds no fine for offers the bank's services that take it, the first chosen, and
     * its regions; one picked and a sum typed, the payment may go on. The car's first fine found by its decree and paid
     * from the hryvnia card, then the other from the car's fines, where the first is no longer listed: the bank marks
     * each paid and takes its sum and the commission from the card.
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
        assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.tvSearch).click())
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
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).click())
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
        assertTrue(search.findViewById<View>(R.id.tvSearch).click())
        Phone.settle(3)
        val patrol = server.state.fineServices.first()
        assertEquals(patrol.name, search.findViewById<EditText>(R.id.etService).text.toString())
        assertTrue(search.findViewById<View>(R.id.etRegion).click())
        Phone.settle(1)
        val regions = (topScreen(screen) as RegionBottomSheet).dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(regions).toString(), Phone.shownTexts(regions).containsAll(patrol.divisions.map { it.name }))
        assertTrue(Phone.press(regions, "Київська область"))
        Phone.settle(1)
        assertEquals("Київська область", search.findViewById<EditText>(R.id.etRegion).text.toString())
        // a lone dot is no sum: the payment waits
        search.findViewById<EditText>(R.id.etSum).setText(".")
        Phone.settle(1)
        assertFalse(search.findViewById<View>(R.id.tvPay).isEnabled)
        search.findViewById<EditText>(R.id.etSum).setText("510")
        Phone.settle(1)
        assertTrue(search.findViewById<View>(R.id.tvPay).isEnabled)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(topScreen(screen) is FinesFragment)

        // the first fine found by its decree and paid alone; the car's fines then list only the other, paid as well
        val card = server.state.cards.first { it.currency == "UAH" }
        assertTrue(Phone.press(topScreen(screen).requireView(), "Пошук штрафів"))
        Phone.settle(2)
        val byDecree = topScreen(screen).requireView()
        byDecree.findViewById<EditText>(R.id.etNumberCar).setText(car.number)
        byDecree.findViewById<EditText>(R.id.etDecree).setText(fines[0].series + fines[0].number)
        Phone.settle(1)
        assertTrue(byDecree.findViewById<View>(R.id.tvSearch).click())
        Phone.settle(3)
        pay(screen, fines.take(1), card)
        // "На головну", and the fines again from the payments hub
        assertTrue(Phone.press(screen.window.decorView, "На головну"))
        Phone.settle(2)
        assertTrue(screen.isFinishing)
        val again = openAgainFromMain("Інші платежі")
        assertTrue(Phone.press(again.window.decorView, "Штрафи"))
        Phone.settle(4)
        assertTrue(Phone.press(topScreen(again).requireView(), car.number))
        Phone.settle(5)
        assertTrue("${fines[0].series} ${fines[0].number}" !in shown(again))
        pay(again, fines.drop(1), card)
    }

    /**
     * The phone turned while the sheet of the services that take a fine by its requisites is open: the search screen
     * is made anew from its saved state, and after "Знайти" again the service picked from the sheet it opens is the
     * one the payment goes to, its region to be picked anew.
     */
    @Test
    fun serviceSheetWhenThePhoneTurns() {
        val search = searchUnknownDecree()
        assertTrue(search.findViewById<View>(R.id.etService).click())
        assertTrue(Phone.settleUntil(2) { topScreen(screenController.get()) is CommonBottomSheet })
        val again = turnAndSearchAgain()
        assertTrue(again.findViewById<View>(R.id.etService).click())
        Phone.settle(2)
        val services = (topScreen(screenController.get()) as CommonBottomSheet).dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(services).toString(), Phone.press(services, "Автофіксація порушень ПДР"))
        Phone.settle(1)
        assertEquals("Автофіксація порушень ПДР", again.findViewById<EditText>(R.id.etService).text.toString())
        assertEquals("", again.findViewById<EditText>(R.id.etRegion).text.toString())
    }

    /**
     * The phone turned while the sheet of the chosen service's regions is open: the search screen is made anew from
     * its saved state, and after "Знайти" again the region picked from the sheet it opens is the one the payment goes to.
     */
    @Test
    fun regionSheetWhenThePhoneTurns() {
        val search = searchUnknownDecree()
        assertTrue(search.findViewById<View>(R.id.etRegion).click())
        assertTrue(Phone.settleUntil(2) { topScreen(screenController.get()) is RegionBottomSheet })
        val again = turnAndSearchAgain()
        assertTrue(again.findViewById<View>(R.id.etRegion).click())
        Phone.settle(2)
        val regions = (topScreen(screenController.get()) as RegionBottomSheet).dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(regions).toString(), Phone.press(regions, "Київська область"))
        Phone.settle(1)
        assertEquals("Київська область", again.findViewById<EditText>(R.id.etRegion).text.toString())
    }

    /**
     * "Штрафи" from the payments hub, "Пошук штрафів", the client's car and a decree the register holds no fine for,
     * "Знайти": the search screen offering the services that take it by requisites.
     */
    private fun searchUnknownDecree(): View {
        val screen = openFromHub("Штрафи")
        assertTrue(Phone.press(topScreen(screen).requireView(), "Пошук штрафів"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is SearchFinesFragment)
        return topScreen(screen).requireView().also { find(it) }
    }

    /** On the search screen ([search]), the client's car and a decree the register holds no fine for, "Знайти". */
    private fun find(search: View) {
        search.findViewById<EditText>(R.id.etNumberCar).setText(server.state.cars.single().number)
        search.findViewById<EditText>(R.id.etDecree).setText("ГАЕ7777777")
        Phone.settle(1)
        assertTrue(search.findViewById<View>(R.id.tvSearch).click())
        Phone.settle(3)
    }

    /**
     * The phone turned: the activity, its screens and the sheet made anew from their saved state; the lists the
     * search found are not kept, so the client presses "Знайти" again. Returns the search screen.
     */
    private fun turnAndSearchAgain(): View {
        screenController = turnThePhone()
        assertTrue(Phone.settleUntil(3) { topScreen(screenController.get()) is SearchFinesFragment })
        return topScreen(screenController.get()).requireView().also { find(it) }
    }

    /**
     * On the fines listed ([CarDetailsFragment]), selects [chosen] and pays them from [card]: the success shows the
     * sum with the commission, and the bank holds them paid by one payment and takes that from the card.
     */
    private fun pay(screen: FragmentActivity, chosen: List<BankState.Fine>, card: BankState.Card) {
        assertTrue(topScreen(screen) is CarDetailsFragment)
        chosen.forEach { assertTrue(shown(screen).containsAll(listOf("${it.series} ${it.number}", "${it.sum} грн"))) }
        chosen.forEach { assertTrue(Phone.press(topScreen(screen).requireView(), "${it.series} ${it.number}")); Phone.settle(1) }
        assertTrue(Phone.press(topScreen(screen).requireView(), "Оплатити"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is PaymentFinesFragment)
        val before = card.balance
        assertTrue(Phone.press(topScreen(screen).requireView(), "Оплатити"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is ResultPaymentScreen)
        val payment = server.state.payments.values.last()
        assertEquals("DONE" to card.hashPan, payment.status to payment.hashPanA)
        assertTrue(chosen.all { it.paymentId == payment.id })
        val total = chosen.sumOf { it.sum }.add(payment.commission)
        assertEquals(before.subtract(total), card.balance)
        assertTrue(shown(screen).containsAll(listOf("Дякуємо! Платіж надіслано", "${total.toDouble()} ₴")))
    }
}
