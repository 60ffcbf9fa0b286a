package ua.com.welnolor

import android.view.View
import androidx.fragment.app.DialogFragment
import com.example.domain.replenishment.model.Coordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.ParkingMarkerNew
import ua.com.welnolor.core.modules.main.parking.ParkingArchiveDetailsFragment
import ua.com.welnolor.core.modules.main.parking.ParkingArchiveFragment
import ua.com.welnolor.core.modules.main.parking.ParkingCitiesBottomSheet
import ua.com.welnolor.core.modules.main.parking.ParkingDetailsBottomSheet
import ua.com.welnolor.core.modules.main.parking.ParkingMapFragment
import ua.com.welnolor.core.modules.main.parking.ParkingOnboardingFragment
import ua.com.welnolor.core.modules.main.parking.ParkingPayFragment
import ua.com.welnolor.core.modules.main.parking.ParkingSuccessFragment

/** Paid parking from the app's start: the payments hub's "Паркування", a city, a lot the bank lists, paid; its archive. */
class ParkingJobTest : PhoneJobTest() {
    /**
     * Onboarding, Kyiv from the city list, the lots of the map's area, one lot's sheet, an hour paid
     * for the client's car from the hryvnia card; the bank keeps the parking and debits the card; the
     * archive lists it and its details open. The map's part (no Google map here) the test does.
     */
    @Test
    fun payParking() {
        val screen = openFromHub("Паркування")
        assertTrue(topScreen(screen) is ParkingOnboardingFragment)
        assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.nextBtn).click())
        Phone.settle(6)
        val map = topScreen(screen) as ParkingMapFragment
        val kyiv = server.state.parkingCities.first { it.name == "Київ" }
        chooseCity(map, kyiv.name)

        // the map's part: the camera settles on the city, the map reports its visible area, the app asks
        // for the lots there and makes their markers; the user taps the marker of the bank's first lot
        map.getMapPoints(Coordinates(kyiv.latitude + 0.02, kyiv.longitude - 0.03), Coordinates(kyiv.latitude - 0.02, kyiv.longitude + 0.03))
        Phone.settle(4)
        val lot = server.state.parkingLots.first()
        val markers = ParkingMapFragment::class.java.getDeclaredField("markersLocations").apply { isAccessible = true }
            .get(map) as List<*>
        map.onMarkerClick(markers.filterIsInstance<ParkingMarkerNew>().single { it.bankPoint.parkingPlaceId == lot.id })
        Phone.settle(3)
        val sheet = map.childFragmentManager.fragments.filterIsInstance<ParkingDetailsBottomSheet>().single().dialog!!.window!!.decorView
        assertTrue(Phone.shownTexts(sheet).containsAll(listOf(lot.code, lot.address)))
        assertTrue(Phone.press(sheet, "Оплатити паркування"))
        Phone.settle(5)

        val pay = topScreen(screen)
        assertTrue(pay is ParkingPayFragment)
        val car = server.state.cars.first()
        val card = server.state.cards.first { it.currency == "UAH" }
        val before = card.balance
        val price = Phone.hryvnias(lot.hourPrice)
        assertTrue(Phone.shownAmounts(pay.requireView()).containsAll(listOf("${lot.code} ${lot.address}", car.number, "1 година", price)))
        assertTrue(pay.requireView().findViewById<View>(R.id.nextBtn).click())
        Phone.settle(5)
        assertTrue(topScreen(screen) is ParkingSuccessFragment)
        assertTrue(Phone.shownAmounts(topScreen(screen).requireView()).containsAll(listOf("Оплату паркування надіслано", price)))
        val parking = server.state.parkings.single()
        assertEquals(listOf(lot.id, car.number, 60L, "DONE"), listOf(parking.lot.id, parking.carNumber, parking.minutes, parking.payment.status))
        assertEquals(before.subtract(lot.hourPrice), card.balance)

        // back on the main screen, parking again (now straight to the map): its archive, the parking's details
        assertTrue(Phone.press(screen.window.decorView, "На головну"))
        Phone.settle(2)
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, "Інші платежі"))
        Phone.settle(3)
        val again = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        assertTrue(Phone.press(again.window.decorView, "Паркування"))
        Phone.settle(6)
        val mapAgain = topScreen(again) as ParkingMapFragment
        assertTrue(mapAgain.requireView().findViewById<View>(R.id.ivArchive).click())
        Phone.settle(5)
        assertTrue(topScreen(again) is ParkingArchiveFragment)
        assertTrue(Phone.shownAmounts(topScreen(again).requireView()).containsAll(listOf(lot.code, lot.address, price)))
        assertTrue(Phone.press(topScreen(again).requireView(), lot.code))
        Phone.settle(4)
        assertTrue(topScreen(again) is ParkingArchiveDetailsFragment)
        assertTrue(shown(again).containsAll(listOf(lot.code, lot.address, card.number, "Оплата паркування")))
    }

    /**
     * The phone turned while the map screen's city list is open: the map screen is made anew from its saved state,
     * and Kyiv picked from the list its city selector opens again shows on the map.
     */
    @Test
    fun cityListWhenThePhoneTurns() {
        val screen = openFromHub("Паркування")
        assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.nextBtn).click())
        Phone.settle(6)
        assertTrue((topScreen(screen) as ParkingMapFragment).requireView().findViewById<View>(R.id.selectCityLay).click())
        Phone.settle(2)

        // the phone turned: the activity, its screens and the list made anew from their saved state
        screenController = turnThePhone()
        assertTrue(Phone.settleUntil(6) { topScreen(screenController.get()) is ParkingMapFragment })
        Phone.settle(3)
        chooseCity(topScreen(screenController.get()) as ParkingMapFragment, "Київ")
    }

    /** Picks [city] from the list that the map screen's city selector opens. */
    private fun chooseCity(map: ParkingMapFragment, city: String) {
        assertTrue(map.requireView().findViewById<View>(R.id.selectCityLay).click())
        Phone.settle(2)
        val sheet = map.childFragmentManager.fragments.filterIsInstance<ParkingCitiesBottomSheet>().single() as DialogFragment
        assertTrue(Phone.press(sheet.dialog!!.window!!.decorView, city))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(map.requireView()).contains(city))
    }
}
