package ua.com.welnolor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment

/** The card statement from the app's start: the wallet's card page with the card's statement under it. */
class StatementJobTest : PhoneJobTest() {
    /**
     * Job 6: under the wallet's first card, its statement lists that card's operations from the bank, newest
     * first; the mobile top-up opens its details with the bank's fee.
     */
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

        val topUp = own.single { it.purpose == "Поповнення мобільного" }
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(statement, topUp.purpose))
        Phone.settle(3)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        val details = topScreen(screen)
        assertTrue(details is StatementDetailsFragment)
        val fee = details.requireView().findViewById<TextView>(R.id.tvFee).text.toString()
        assertEquals(Phone.hryvnias(topUp.fee), fee.replace(Regex("[\\s\u00A0\u202F]"), " ").trim())
    }
}
