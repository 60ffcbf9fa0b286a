package ua.com.welnolor

import android.location.Location
import android.view.View
import bankapi.BankState
import com.example.data.facade.LocationRepository
import com.google.android.material.tabs.TabLayout
import io.reactivex.subjects.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import ua.com.welnolor.core.modules.main.marketplace.basket.BasketFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.DialogPostOffice
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.MainMailFragment
import ua.com.welnolor.core.modules.main.marketplace.main.DynamoPaymentSuccess
import ua.com.welnolor.core.modules.main.marketplace.main.DialogDynamoItemPreview
import ua.com.welnolor.core.modules.main.marketplace.main.MarketplaceMainFragment

/** The club shop from the app's start: "Маркетплейс" on the "Більше" tab. */
class MarketplaceJobTest : PhoneJobTest() {
    /**
     * The shop lists the goods the bank has in stock by section; the client picks a jersey, its
     * size and two of them, and puts them into the basket: the bank's basket holds them, and the basket
     * screen shows them with their sum, to be paid from the client's hryvnia card. The post office: where the
     * phone is ("my location" on the map), the list shows the offices nearest first; the nearest one's sheet
     * (its distance, its hours), "Обрати", and the basket shows it as the address. "Оплатити": the bank holds
     * the order for that office, paid from the card, and the success screen shows the address, sum and fee.
     */
    @Test
    fun goodsIntoBasket() {
        val screen = openFromMore("Маркетплейс")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is MarketplaceMainFragment)
        val goods = server.state.goods
        val shop = Phone.shownAmounts(root)
        assertTrue(shop.toString(), shop.containsAll(listOf("Аксесуари", "Одяг") +
            goods.filter { it.available > 0 }.flatMap { listOf(it.name, Phone.wholeHryvnias(it.price)) }))
        assertFalse(goods.filter { it.available == 0 }.any { it.name in shop })

        val jersey = goods.first { "L" in it.sizes }
        assertTrue(Phone.press(root, jersey.name))
        Phone.settle(3)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<DialogDynamoItemPreview>().single()
            .requireDialog().window!!.decorView
        assertTrue(Phone.shownTexts(sheet).containsAll(jersey.sizes))
        assertTrue(Phone.press(sheet, "L"))
        repeat(2) { sheet.tap(R.id.addButton) }
        Phone.settle(1)
        assertTrue(Phone.shownAmounts(sheet).containsAll(listOf("2", Phone.wholeHryvnias(2 * jersey.price))))
        sheet.tap(R.id.nextButton)
        Phone.settle(4)

        // the bank's basket holds two jerseys in size L; the shop shows one line in the basket
        val line = server.state.basket.single()
        assertEquals(listOf(jersey.code, "L", 2), listOf(line.goods.code, line.size, line.count))
        assertTrue("1" in Phone.shownTexts(root))
        root.tap(R.id.basketContainer)
        Phone.settle(5)
        assertTrue(topScreen(screen) is BasketFragment)
        val card = server.state.cards.first { it.currency == "UAH" }
        val basket = Phone.shownAmounts(root)
        val sum = Phone.wholeHryvnias(server.state.basketSum().toInt())
        assertTrue(basket.toString(), basket.containsAll(listOf(jersey.name, "2 шт.", "2 товари", sum, card.name, "Оплатити")))

        // the post office: the map knows no place until "my location" and the phone's location services find it
        root.tap(R.id.postOfficeContainer)
        Phone.settle(3)
        assertTrue(topScreen(screen) is MainMailFragment)
        root.tap(R.id.fabMyLocation)
        Phone.settle(1)
        val here = Location("fused").apply { latitude = 50.4501; longitude = 30.5234 }
        @Suppress("UNCHECKED_CAST")
        (GlobalContext.get().get<LocationRepository>().getLocationSubject() as Subject<Location>).onNext(here)
        Phone.settle(2)
        // "Список": the offices, nearest first; the nearest one's sheet, its distance and hours; "Обрати"
        assertTrue(root.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.click())
        Phone.settle(4)
        Phone.frames(root)
        fun distance(office: BankState.PostOffice) = BankState.distanceKm(here.latitude, here.longitude, office.latitude, office.longitude)
        val offices = server.state.postOffices.sortedBy(::distance)
        val list = Phone.shownTexts(root)
        assertEquals(list.toString(), offices.map { it.name }, list.filter { text -> offices.any { it.name == text } })
        val office = offices.first()
        assertTrue(Phone.tap(root, office.name))
        Phone.settle(2)
        val officeSheet = screen.supportFragmentManager.fragments.filterIsInstance<DialogPostOffice>().single()
            .requireDialog().window!!.decorView
        val label = office.name + ": " + office.address
        val officeShown = Phone.shownTexts(officeSheet)
        assertTrue(officeShown.toString(), officeShown.containsAll(listOf(label, "${distance(office)} км", "до " + office.hours.substringAfter("-"))))
        officeSheet.tap(R.id.nextButton)
        Phone.settle(4)
        assertTrue(topScreen(screen) is BasketFragment)
        assertTrue(label in Phone.shownTexts(root))

        // "Оплатити": the bank holds the order for the office, paid from the card
        val total = server.state.basketSum()
        val before = card.balance
        assertTrue(Phone.press(root, "Оплатити"))
        Phone.settle(4)
        val order = server.state.shopOrders.single()
        assertEquals(listOf(card.hashPan, label, total, jersey.code, 2), listOf(order.hashPan, order.address, order.sum, order.lines.single().goods.code, order.lines.single().count))
        assertEquals(before.subtract(total), card.balance)
        assertTrue(server.state.basket.isEmpty())
        assertTrue(topScreen(screen) is DynamoPaymentSuccess)
        val success = Phone.shownAmounts(root)
        assertTrue(success.toString(), success.containsAll(listOf("Замовлення №${order.id} оплачено",
            "Доставка за адресою", label, "Усього до сплати", sum, "Комісія")))
    }

    private fun View.tap(id: Int) = assertTrue(findViewById<View>(id)!!.click())

    /**
     * The phone turned while a jersey's sheet is open: the shop comes back with no sheet left over it, and the jersey
     * pressed again opens its sheet with its sizes.
     */
    @Test
    fun itemSheetWhenThePhoneTurns() {
        openFromMore("Маркетплейс")
        val jersey = server.state.goods.first { "L" in it.sizes }
        assertTrue(Phone.press(screenController.get().window.decorView, jersey.name))
        Phone.settle(3)

        // the phone turned: the activity, its screens and the sheet made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(4)
        val screen = screenController.get()
        assertTrue(screen.supportFragmentManager.fragments.none { it is DialogDynamoItemPreview })
        assertTrue(Phone.settleUntil(6) { Phone.press(screen.window.decorView, jersey.name) })
        Phone.settle(3)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<DialogDynamoItemPreview>().single()
            .requireDialog().window!!.decorView
        assertTrue(Phone.shownTexts(sheet).containsAll(jersey.sizes))
    }
}
