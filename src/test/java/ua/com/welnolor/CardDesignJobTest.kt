package ua.com.welnolor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinFragmentNew

/** The card's design from the app's start: the card's settings, "Дизайн картки", a design the bank offers, "Зберегти". */
class CardDesignJobTest : PhoneJobTest() {
    /**
     * On the first card's settings "Дизайн картки" lists the bank's designs under their categories,
     * the card's own marked; the client picks another and saves it: the bank gives the card that design,
     * and the list marks it.
     */
    @Test
    fun chooseCardDesign() {
        val screen = openFromMain { it.findViewById<View>(R.id.ivCardSettings).click() }
        val root = screen.window.decorView
        assertTrue(Phone.press(root, "Дизайн картки"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is CardDigitalSkinFragmentNew)
        val card = server.state.cards.first()
        val categories = server.state.cardDesigns.map { it.category }.distinct()
        val texts = Phone.shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf(card.name, card.number) + categories))
        val list = root.findViewById<RecyclerView>(R.id.rvSkin)
        // the list: each category's title, then its designs
        val items = categories.flatMap { category -> listOf(category) + server.state.cardDesigns.filter { it.category == category }.map { it.id } }
        assertEquals(listOf(items.indexOf(card.design)), marked(list))

        val chosen = server.state.cardDesigns.last { it.id != card.design }.id
        assertTrue(list.findViewHolderForAdapterPosition(items.indexOf(chosen))!!.itemView.click())
        Phone.settle(2)
        assertEquals(listOf(items.indexOf(chosen)), marked(list))
        assertTrue(Phone.tap(root, "Зберегти"))
        Phone.settle(6)
        // the bank gave the card the chosen design, and the list marks it as the card's
        assertEquals(chosen, card.design)
        assertEquals(listOf(items.indexOf(chosen)), marked(list))
    }

    /** The positions of the designs the list marks (their frame shown). */
    private fun marked(list: RecyclerView): List<Int> = (0 until list.adapter!!.itemCount).filter {
        list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.strokeView)?.visibility == View.VISIBLE
    }
}
