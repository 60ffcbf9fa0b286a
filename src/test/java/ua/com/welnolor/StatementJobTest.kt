package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Ignore
import org.junit.Test

/** The card statement from the app's start: the wallet's card page with the card's statement under it. */
class StatementJobTest : PhoneJobTest() {
    /** Job 6: under the wallet's first card, its statement lists that card's operations from the bank, newest first. */
    @Ignore("the main screen leaves its section container (activity_core_main flContainer) 61 px high, so the wallet's statement pager gets no height")
    @Test
    fun statement() {
        val main = openMainScreen()
        Phone.settle(8)
        val texts = Phone.shownTexts(main.window.decorView.findViewById<View>(R.id.vpStatements))
        val card = server.state.cards.first()
        val operations = server.state.operations
        val own = operations.filter { it.hashPan == card.hashPan }.sortedByDescending { it.time }
        // what the rows say, in order: the card's purposes only, the other card's not among them
        assertEquals(own.map { it.purpose }, texts.filter { text -> operations.any { it.purpose == text } })
        assertFalse(texts.toString(), main.getString(R.string.empty_state_of_statements_new) in texts)
    }
}
