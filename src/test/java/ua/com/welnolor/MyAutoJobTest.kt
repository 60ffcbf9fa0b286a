package ua.com.welnolor

import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardFragment
import ua.com.welnolor.core.modules.main.openNewCard.myAuto.AddMyAutoFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.MyCarCardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.CarForMoneyVariantDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.MyCarCardSettingsFragmentNew
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** My Auto from the app's start: the client's car added to the wallet by its plate, its card and its settings. */
class MyAutoJobTest : PhoneJobTest() {
    /**
     * "Моє авто" under "Відкрити нову картку"; the client types their car's plate and presses
     * "Додати авто": the bank keeps the car in the wallet; back there the wallet shows the car's card
     * (make, model, year, plate, the price the bank reckons); the price opens the bank's offers of money for the car:
     * the loan against it applied for shows how the application stands, and is taken back; the card's settings show
     * the car's VIN and what the client may set on it;
     * the mileage, the gearbox and the inspection's date the client sets there are kept by the bank and shown, the wallet's card then
     * showing the price the bank reckons for the mileage; "Видалити авто", confirmed, has the bank take the car off the wallet.
     */
    @Test
    fun addCar() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server)).setup()
        val main = controller.get()
        Phone.settle(8)
        while (shadowOf(main).nextStartedActivity != null) continue
        openTab(main, "Більше")
        assertTrue(Phone.press(main.window.decorView, "Відкрити нову картку"))
        Phone.settle(5)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is ChooseNewCardFragment)
        // "Моє авто" is the offers' last tile: the list swiped up to it
        assertTrue(Phone.swipeUp(root))
        Phone.frames(root)
        assertTrue(Phone.tap(root, "Моє авто"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is AddMyAutoFragment)

        val car = server.state.cars.single()
        type(root, car.number.lowercase())
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Додати авто"))
        Phone.settle(5)
        assertEquals(listOf(car), server.state.walletCars())
        assertTrue(screen.isFinishing)

        // back on the main screen, the wallet turns to the car's card
        controller.pause().resume()
        Phone.settle(4)
        openTab(main, "Гаманець")
        val name = "${car.brand} ${car.model}, ${car.makeYear}"
        val wallet = Phone.shownTexts(main.window.decorView)
        assertTrue(wallet.toString(), wallet.containsAll(listOf(name, car.number)))
        fun showsPrice() = String.format(java.util.Locale.US, "%,d", server.state.carPrice(car).toLong()).replace(',', ' ')
            .let { price -> Phone.shownAmounts(main.window.decorView).any { it.startsWith(price) } }
        assertTrue(wallet.toString(), showsPrice())
        // the car's price tapped: "Отримати гроші під авто" opens the bank's offers for the car; the loan against it,
        // applied for, shows how the application stands at the bank, and "Скасувати" takes it back
        while (shadowOf(main).nextStartedActivity != null) continue
        carPage(main.supportFragmentManager.fragments).requireView().findViewById<View>(R.id.flCreditLimitContainer).click()
        Phone.settle(1)
        val priceInfo = main.supportFragmentManager.fragments.last() as DialogFragment
        assertTrue(Phone.press(priceInfo.requireDialog().window!!.decorView, "Отримати гроші під авто"))
        Phone.settle(2)
        val offers = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        val offerRoot = offers.window.decorView
        // the first time the bank's offers are told in a tour, which the client skips
        assertTrue(Phone.tap(offerRoot, "Пропустити"))
        Phone.settle(1)
        assertTrue(Phone.shownTexts(offerRoot).toString(), Phone.shownTexts(offerRoot).containsAll(listOf("Гроші під заставу авто", "Продаж авто через банк")))
        assertTrue(Phone.tap(offerRoot, "Гроші під заставу авто"))
        Phone.settle(1)
        assertTrue(Phone.press(ShadowDialog.getLatestDialog().window!!.decorView, "Так"))
        Phone.settle(3)
        assertEquals("cash", car.moneyApplication)
        assertTrue(shown(offers).toString(), topScreen(offers) is CarForMoneyVariantDetailsFragment && "Заявку прийнято" in shown(offers))
        assertTrue(Phone.tap(offerRoot, "Скасувати"))
        Phone.settle(1)
        assertTrue(Phone.press(ShadowDialog.getLatestDialog().window!!.decorView, "Так, скасувати"))
        Phone.settle(2)
        assertEquals(null, car.moneyApplication)
        offers.finish()

        fun openSettings(): FragmentEnvironment {
            while (shadowOf(main).nextStartedActivity != null) continue
            assertTrue(main.findViewById<View>(R.id.ivCardSettings).click())
            Phone.settle(3)
            return Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
                .also { Phone.settle(6); assertTrue(topScreen(it) is MyCarCardSettingsFragmentNew) }
        }
        val settings = openSettings()
        val shown = Phone.shownTexts(settings.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("${car.brand} ${car.model}", "${car.makeYear}", car.number, "VIN-код: ${car.vin}",
            "Вказати пробіг", "Техогляд", "Коробка передач", "Видалити авто")))

        // the mileage and the gearbox the client tells: the bank keeps them, and the settings show them
        val page = settings.window.decorView
        fun sheet() = topScreen(settings).childFragmentManager.fragments.last() as DialogFragment
        assertTrue(Phone.press(page, "Вказати пробіг"))
        Phone.settle(1)
        sheet().requireDialog().findViewById<EditText>(R.id.etValue).setText("85000")
        assertTrue(Phone.press(sheet().requireDialog().window!!.decorView, "Зберегти"))
        Phone.settle(2)
        assertEquals(listOf(85000, "km"), listOf(car.mileage, car.mileageUnit))
        assertTrue(Phone.press(page, "Коробка передач"))
        Phone.settle(1)
        assertTrue(Phone.press(sheet().requireDialog().window!!.decorView, "Автоматична"))
        assertTrue(Phone.press(sheet().requireDialog().window!!.decorView, "Зберегти"))
        Phone.settle(2)
        assertEquals("automatic", car.gearbox)
        // the inspection passed today
        assertTrue(Phone.press(page, "Техогляд"))
        Phone.settle(1)
        assertTrue(Phone.press(sheet().requireDialog().window!!.decorView, "Обрати"))
        Phone.settle(2)
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertEquals(today, car.inspectionDate)
        val set = Phone.shownAmounts(page)
        assertTrue(set.toString(), set.containsAll(listOf("85 000 кілометри", "Автоматична", today)))
        // back on the wallet, the car's card shows what the bank now reckons it is worth, less for the mileage
        settings.finish()
        controller.pause().resume()
        Phone.settle(6)
        assertTrue(server.state.carPrice(car) < car.price && showsPrice())

        // "Видалити авто" in the settings, confirmed: the bank takes the car off the wallet, and the wallet shows it no more
        val again = openSettings().window.decorView
        assertTrue(Phone.press(again, "Видалити авто"))
        Phone.settle(1)
        assertTrue(Phone.press(ShadowDialog.getLatestDialog().window!!.decorView, "Так, видалити"))
        Phone.settle(3)
        assertEquals(emptyList<Any>(), server.state.walletCars())
        controller.pause().resume()
        Phone.settle(4)
        assertTrue(name !in Phone.shownTexts(main.window.decorView))
    }

    /** The wallet's car page on show (the resumed one) among [fragments] and theirs. */
    private fun carPage(fragments: List<Fragment>): Fragment = fragments.firstNotNullOfOrNull { f ->
        if (f is MyCarCardFragmentNew && f.isResumed) f else runCatching { carPage(f.childFragmentManager.fragments) }.getOrNull()
    } ?: throw NoSuchElementException("no car page shown")

    /** Types [text] into the Compose text field on the screen ([root]). */
    private fun type(root: View, text: String) {
        val field = Phone.composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .single { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertTrue(field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)))
    }
}
