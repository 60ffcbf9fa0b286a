package ua.com.welnolor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The card statement from the app's start: the wallet's card page with the card's statement under it. */
class StatementJobTest : PhoneJobTest() {
    /** Job 6: under the wallet's first card, its statement lists that card's operations from the bank, newest first. */
    @Test
    fun statement() {
        val main = openMainScreen()
        Phone.settle(8)
        val statement = main.window.decorView.findViewById<View>(R.id.vpStatements)
        // the user scrolls the statement down to its end, reading the rows as they come
        val list = statement.findViewById<RecyclerView>(R.id.rvRequest)
        val texts = Phone.shownTexts(statement).toMutableList()
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.height)
            Phone.settle(1)
            texts += Phone.shownTexts(statement).filter { it !in texts }
        }
        val card = server.state.cards.first()
        val operations = server.state.operations
        val own = operations.filter { it.hashPan == card.hashPan }.sortedByDescending { it.time }
        // what the rows say, in order: the card's purposes only, the other card's not among them
        assertEquals(own.map { it.purpose }, texts.filter { text -> operations.any { it.purpose == text } })
        assertFalse(texts.toString(), main.getString(R.string.empty_state_of_statements_new) in texts)
    }
}
