package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackFragment

/** The cashback tab from the app's start: the client's cashback as the bank holds it, and the month's categories chosen. */
class CashbackJobTest : PhoneJobTest() {
    /**
     * Job 30: "Кешбек" on the bottom bar lists the client's cashback program with the amount accumulated;
     * tapping it opens the cashback page with that amount and the bank's categories with their percents;
     * the client ticks two categories and presses "Обрати категорії": the bank holds the choice, and the
     * page lists only the chosen categories.
     */
    @Test
    fun cashback() {
        val state = server.state
        val main = openMainScreen()
        Phone.settle(6)
        assertTrue(openTab(main, "Кешбек") is LoyaltyProgramsFragment)
        val accumulated = Phone.hryvnias(state.cashbackCurrent)
        val programs = Phone.shownAmounts(main.window.decorView)
        assertTrue(programs.toString(), "Кешбек" in programs && accumulated in programs)

        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.tap(main.window.decorView, "Кешбек"))
        Phone.settle(4)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(6)
        val root = screen.window.decorView
        assertTrue(screen.supportFragmentManager.fragments.any { it is CashbackFragment })
        val page = Phone.shownAmounts(root)
        assertTrue(page.toString(), "Накопичено" in page && accumulated in page)
        for (category in state.cashbackCategories) {
            assertTrue(page.toString(), category.title in page &&
                "${category.percent.toPlainString()}% за покупки, ${category.percentCredit.toPlainString()}% у кредит" in page)
        }

        tick(root, "Кафе та ресторани")
        tick(root, "Таксі")
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Обрати категорії"))
        Phone.settle(4)
        assertEquals(listOf("Кафе та ресторани", "Таксі"), state.cashbackCategories.filter { it.selected }.map { it.title })
        val chosen = Phone.shownTexts(root)
        assertTrue(chosen.toString(), "Кафе та ресторани" in chosen && "Таксі" in chosen && "Змінити" in chosen)
        assertFalse(chosen.toString(), "АЗС" in chosen || "Аптеки" in chosen)
    }

    /** Ticks the box beside [category] in the list of categories. */
    private fun tick(root: View, category: String) {
        fun title(v: View): TextView? = if (v is TextView && v.text.toString() == category && v.isShown) v
            else (v as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { title(group.getChildAt(it)) } }
        val box = (title(root)!!.parent as View).findViewById<CheckBox>(R.id.cbSelectCategory)
        box.performClick()
        assertTrue(category, box.isChecked)
    }
}
