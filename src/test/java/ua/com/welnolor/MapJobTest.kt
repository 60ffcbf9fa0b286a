package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import bankapi.BankState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.map.MapFragment

/** The bank's branches, ATMs and terminals from the "Більше" tab's map, as the list of the nearest. */
class MapJobTest : PhoneJobTest() {
    /**
     * "Більше" -> "Мапа" -> "Список": the bank's points nearest first, each with its address and
     * distance; the ATM button leaves the ATMs alone in the list.
     */
    @Test
    fun nearestBankPoints() {
        val screen = openFromMore("Мапа")
        assertTrue(topScreen(screen) is MapFragment)
        val root = screen.window.decorView
        assertTrue(Phone.tap(root, "Список"))
        Phone.settle(6)
        Phone.frames(root)

        // with no location from the phone the map stands at Kyiv's centre, and the list is measured from there
        fun distance(point: BankState.BankPoint) = BankState.distanceKm(50.4501, 30.5234, point.latitude, point.longitude)
        val nearest = server.state.bankPoints.sortedBy(::distance)
        val shown = Phone.shownTexts(root)
        nearest.take(3).forEach {
            val distance = distance(it).toString().replace('.', ',') + " від вас"
            assertTrue(shown.toString(), shown.containsAll(listOf(it.name, it.address, distance)))
        }
        assertEquals(nearest.take(3).map { it.name }, shown.filter { text -> nearest.any { it.name == text } }.take(3))

        // the ATM button: the third of "Показати всі", branches, ATMs, terminals
        assertTrue(tapTypeButton(root, 2))
        Phone.settle(4)
        Phone.frames(root)
        val atms = server.state.bankPoints.filter { it.type == "atm" }.sortedBy(::distance)
        val shownAtms = Phone.shownTexts(root)
        assertTrue(shownAtms.toString(), shownAtms.containsAll(atms.flatMap { listOf(it.name, it.address) }))
        server.state.bankPoints.filter { it.type != "atm" }.forEach { assertFalse(it.name, it.name in shownAtms) }
    }

    /** Taps the list's [index]th type button, those in the row that "Показати всі" starts. */
    private fun tapTypeButton(view: View, index: Int): Boolean {
        if (view is RootForTest) {
            val buttons = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            val all: SemanticsNode? = buttons.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Показати всі" }
            }
            if (all != null) {
                val row = buttons.filter { it.boundsInRoot.top == all.boundsInRoot.top }.sortedBy { it.boundsInRoot.left }
                return row[index].click()
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapTypeButton(view.getChildAt(i), index)) return true
        return false
    }
}
