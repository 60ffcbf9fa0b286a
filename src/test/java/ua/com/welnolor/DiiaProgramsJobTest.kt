package ua.com.welnolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details.DiiaProgramDetailsFragment
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.DiiaProgramsListFragment

/** State support from Diia from the app's start: the Diia card's "Програми Дії", a program connected. */
class DiiaProgramsJobTest : PhoneJobTest() {
    /**
     * With the client's card a Diia card, the wallet's "Програми Дії" lists the programs the bank
     * pays, connected ones first, with their payments; a program's page tells of it, and its "Підключити
     * програму" has the bank pay it to the card.
     */
    @Test
    fun connectProgram() {
        server.state.cards.first().partnerProduct = "diia_card"
        val (connected, winter) = server.state.diiaPrograms
        val screen = openFromWallet("Програми Дії")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is DiiaProgramsListFragment)
        val list = Phone.shownAmounts(root)
        val shown = listOf("Підключені програми", connected.name, "Сума щомісячної виплати", Phone.wholeHryvnias(connected.amount),
            "Доступні державні програми", winter.name, "Сума виплати", Phone.wholeHryvnias(winter.amount))
        assertEquals(list.toString(), shown, list.filter { it in shown })

        assertTrue(Phone.tap(root, winter.name))
        Phone.settle(4)
        assertTrue(topScreen(screen) is DiiaProgramDetailsFragment)
        val page = Phone.shownTexts(root)
        assertTrue(page.toString(), page.containsAll(listOf(winter.name, winter.description) + winter.conditions))
        assertTrue(Phone.tap(root, "Підключити програму"))
        Phone.settle(4)
        assertEquals("connected", winter.status)
    }
}
