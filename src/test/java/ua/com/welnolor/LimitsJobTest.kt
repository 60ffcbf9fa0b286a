package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.more.limits.LimitsFragment
import ua.com.welnolor.core.modules.main.more.limits.internetLimit.InternetLimitFragment
import java.math.BigDecimal

/** The card limits from the app's start: the bank's limits on the "Більше" tab, the internet limit changed. */
class LimitsJobTest : PhoneJobTest() {
    /**
     * Job 42: "Ліміти та обмеження" on the "Більше" tab shows the limits the bank lets the client set; the
     * internet limit shows the first card's monthly limit from the bank and what is left of it; the client
     * types 500 and presses "Зберегти": the bank keeps 500 as the card's limit and the screen shows what is left.
     */
    @Test
    fun changeInternetLimit() {
        val screen = openFromMore("Ліміти та обмеження")
        assertTrue(topScreen(screen) is LimitsFragment)
        val root = screen.window.decorView
        val shown = Phone.shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ліміти та обмеження", "Ліміт на оплати в інтернеті")))

        assertTrue(pressButton(root, "Ліміт на оплати в інтернеті"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InternetLimitFragment)
        val card = server.state.cards.first()
        val limit = Phone.shownAmounts(root)
        assertTrue(limit.toString(), limit.containsAll(listOf(card.name, "10 000", "Залиште поле порожнім, щоб не обмежувати суму 10 000 ₴")))

        assertTrue(Phone.type(root, "500"))
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Зберегти"))
        Phone.settle(6)
        assertEquals(BigDecimal("500"), card.internetLimit)
        val after = Phone.shownAmounts(root)
        assertTrue(after.toString(), "Залиште поле порожнім, щоб не обмежувати суму 500 ₴" in after)
    }

    /** Taps the Compose button on whose face [text] stands (a TextView the button holds in its content). */
    private fun pressButton(root: View, text: String): Boolean {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val centre = Offset(at[0] + label.width / 2f, at[1] + label.height / 2f)
        val button = views(root).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(centre) } ?: return false
        return button.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
