package ua.com.welnolor

import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bankapi.BankState
import com.example.data.facade.LocationRepository
import io.reactivex.subjects.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.main.timesheet.dialog.TimesheetMenuDialog
import ua.com.welnolor.core.modules.main.timesheet.fragments.TimesheetFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The staff timesheet from the app's start, for a client who works at the bank: "Більше", "Розклад". */
class TimesheetJobTest : PhoneJobTest() {
    /** The phone's location services find it in [zone], as the app asked. */
    private fun locate(zone: BankState.WorkZone) {
        val location = Location("fused").apply { latitude = zone.latitude; longitude = zone.longitude }
        @Suppress("UNCHECKED_CAST")
        (GlobalContext.get().get<LocationRepository>().getLocationSubject() as Subject<Location>).onNext(location)
        Phone.settle(4)
    }

    /** The view showing [text] under [view]. */
    private fun shown(view: View, text: String): List<View> = when {
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * "Розклад" under "Більше" shows the employee's working day ("--:--" before it starts) and
     * the calendar of this and last month as the bank keeps it: a counted day opens nothing, the day
     * the bank did not count opens "День не зараховано", and "Виправити табель", "Зарахувати робочий
     * день" with a description sends the bank a request to correct it; "Почати роботу" at the branch
     * starts the day: the bank records the start and the screen shows it, with "Завершити роботу".
     */
    @Test
    fun workingDay() {
        server.state.client.employee = true
        val screen = openFromMore("Розклад")
        val root = screen.window.decorView
        val timesheet = topScreen(screen) as TimesheetFragment
        val zone = server.state.workZones.first()
        locate(zone)
        val times = listOf(R.id.tvStart, R.id.tvWork, R.id.tvEnd).map { root.findViewById<TextView>(it) }
        assertEquals(listOf("--:--", "--:--", "--:--"), times.map { it.text.toString() })
        assertTrue(Phone.shownTexts(root).toString(), "Почати роботу" in Phone.shownTexts(root))

        // the calendar's pages: last month ("f0") and this one ("f1")
        val today = LocalDate.now()
        val calendar = timesheet.childFragmentManager.fragments.last()
        fun day(date: LocalDate): View {
            val page = calendar.childFragmentManager.findFragmentByTag(if (date.month == today.month) "f1" else "f0")!!
            return shown(page.requireView(), date.dayOfMonth.toString()).single()
        }
        val earlier = generateSequence(today.minusDays(1)) { it.minusDays(1) }
        val missed = earlier.first { server.state.workdayStatus(it) == "NOT_COUNTED" }
        val counted = earlier.first { server.state.workdayStatus(it) == "COUNTED" }
        // a day's status shows in the backgrounds that its holder tints: the date's ring and its cell
        assertTrue(day(missed).background != null && (day(missed).parent as View).background != null)
        assertTrue(day(counted).click())
        Phone.settle(2)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(day(missed).click())
        Phone.settle(3)
        val dialog = ShadowDialog.getLatestDialog()
        val sheet = dialog.window!!.decorView
        assertTrue(Phone.shownTexts(sheet).toString(), "День не зараховано" in Phone.shownTexts(sheet))
        assertTrue(Phone.tap(sheet, "Виправити табель"))
        Phone.settle(2)
        assertTrue(Phone.tap(sheet, "Зарахувати робочий день"))
        assertTrue(Phone.type(sheet, "Був у відрядженні"))
        Phone.settle(2)
        assertTrue(Phone.tap(sheet, "Надіслати"))
        Phone.settle(3)
        val correction = server.state.timesheetCorrections.single()
        assertEquals(listOf("register_working_day", missed, "Був у відрядженні"),
            listOf(correction.type, correction.date, correction.text))
        assertFalse(dialog.isShowing)

        assertTrue(Phone.press(root, "Почати роботу"))
        Phone.settle(2)
        locate(zone)
        val enter = server.state.workDays.getValue(today).enter!!
        assertEquals(enter.format(DateTimeFormatter.ofPattern("HH:mm")), times[0].text.toString())
        assertEquals("--:--", times[2].text.toString())
        assertTrue(Phone.shownTexts(root).toString(), "Завершити роботу" in Phone.shownTexts(root))
    }

    /**
     * The phone turned while the timesheet's menu is open: the timesheet comes back with no menu left over it, and the
     * menu opened again offers "Календар" and "Карта території".
     */
    @Test
    fun menuWhenThePhoneTurns() {
        server.state.client.employee = true
        val timesheet = topScreen(openFromMore("Розклад")) as TimesheetFragment
        assertTrue(timesheet.requireView().findViewById<View>(R.id.ivEnd).click())
        Phone.settle(2)
        assertTrue(timesheet.childFragmentManager.fragments.any { it is TimesheetMenuDialog })

        // the phone turned: the activity, its screens and the menu made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(4)
        val again = screenController.get().supportFragmentManager.fragments.first { it is TimesheetFragment }
        assertTrue(again.childFragmentManager.fragments.none { it is TimesheetMenuDialog })
        assertTrue(again.requireView().findViewById<View>(R.id.ivEnd).click())
        Phone.settle(2)
        val menu = again.childFragmentManager.fragments.filterIsInstance<TimesheetMenuDialog>().single()
        val items = Phone.shownTexts(menu.requireDialog().window!!.decorView)
        assertTrue(items.toString(), items.containsAll(listOf("Календар", "Карта території")))
    }
}
