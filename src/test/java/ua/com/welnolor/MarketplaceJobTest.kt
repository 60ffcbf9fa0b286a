package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.marketplace.basket.BasketFragment
import ua.com.welnolor.core.modules.main.marketplace.main.DialogDynamoItemPreview
import ua.com.welnolor.core.modules.main.marketplace.main.MarketplaceMainFragment

/** The club shop from the app's start: "Маркетплейс" on the "Більше" tab. */
class MarketplaceJobTest : PhoneJobTest() {
    /**
     * Job 27: the shop lists the goods the bank has in stock by section; the client picks a jersey, its
     * size and two of them, and puts them into the basket: the bank's basket holds them, and the basket
     * screen shows them with their sum, to be paid from the client's hryvnia card.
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
    }

    private fun View.tap(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())
}
