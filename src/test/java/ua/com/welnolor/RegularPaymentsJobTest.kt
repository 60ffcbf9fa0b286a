package ua.com.welnolor

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import bankapi.BankState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ua.com.welnolor.core.modules.main.regularPayments.CreateCommunalRegularPaymentFragment
import ua.com.welnolor.core.modules.main.regularPayments.CreateP2PRegularPaymentFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentDetailsFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentStatementFragment
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsListFragment
import java.math.BigDecimal
import java.time.LocalDate

/** The regular payments from the app's start: the payments hub's "Регулярні платежі". */
class RegularPaymentsJobTest : PhoneJobTest() {
    /**
     * The list shows the client's regular payments as the bank holds them; one opens its details, its
     * history (the payments the bank made by it), and "100" with "Зберегти" changes its amount at the bank (and weekly
     * from tomorrow, picked before the history was opened, its period); the
     * transfer to a card of another bank opens too, and "Видалити" ends it at the bank; a new regular transfer
     * offers the client's card templates, and the one chosen fills the card; 800 weekly from tomorrow (the period sheet
     * offering the bank's three periods), saved, is the bank's and listed. A new utilities payment: the home's water at
     * 275.50 and heating at 1 120.75 monthly, typed as a user types them, saved, are the bank's (a COMMUNAL payment for
     * each service, with its own sum), and "Регулярні платежі" lists them; then the heating with the debt rule (its bill
     * paid up to 1500), saved with the rule.
     */
    @Test
    fun regularPayments() {
        val screen = openFromHub("Регулярні платежі")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        val texts = Phone.shownTexts(root)
        server.state.regularPayments.forEach { assertTrue(texts.toString(), it.name in texts) }
        val tomorrow = LocalDate.now().plusDays(1)
        // the sheet offers the bank's periods; the one named and tomorrow picked, saved
        fun regularity(period: String) {
            assertTrue(root.findViewById<View>(R.id.regularityLv).click())
            Phone.settle(2)
            val periods = topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView
            assertTrue(Phone.shownTexts(periods).toString(), Phone.shownTexts(periods).containsAll(listOf("Щомісяця", "Щотижня", "Щодня")))
            assertTrue(Phone.press(periods, period))
            Phone.settle(1)
            fun days(v: View): List<TextView> = if (v is TextView && v.id == R.id.dateTv) listOf(v)
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { days(g.getChildAt(it)) } }.orEmpty()
            assertTrue(days(periods).first { it.isEnabled && it.isShown && it.text.toString() == tomorrow.dayOfMonth.toString() }.click())
            Phone.settle(1)
            assertTrue(periods.findViewById<View>(R.id.tvSave).click())
            Phone.settle(1)
        }
        // the client's top-up of their own phone opens with the number it goes to
        val mobile = server.state.regularPayments.first { it.type == "MOBILE" }
        assertTrue(Phone.press(root, mobile.name))
        Phone.settle(5)
        assertTrue(topScreen(screen) is RegularPaymentDetailsFragment)
        assertTrue(mobile.creditValue in Phone.shownTexts(root))
        // weekly from tomorrow picked before the history is opened (the details rebuilt on the way back): saved so, not monthly
        regularity("Щотижня")
        assertTrue(root.findViewById<View>(R.id.statementLay).click())
        Phone.settle(3)
        assertTrue(topScreen(screen) is RegularPaymentStatementFragment)
        // each payment the bank made by it, with its amount
        val made = mobile.dates(mobile.dateStart, LocalDate.now()).size
        assertEquals(Phone.shownAmounts(root).toString(), made, Phone.shownAmounts(root).count { it == "150.00 ₴" })
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(root.findViewById<View>(R.id.sumTv100).click())
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.nextBtn).click())
        Phone.settle(3)
        assertEquals(listOf(BigDecimal("100.00"), "weekly", tomorrow), listOf(mobile.amount, mobile.period, mobile.dateStart))
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        val transfer = server.state.regularPayments.first { it.type == "P2P" }
        assertTrue(Phone.press(root, transfer.name))
        Phone.settle(5)
        assertTrue(topScreen(screen) is RegularPaymentDetailsFragment)
        assertTrue(Phone.shownTexts(root).toString(), transfer.creditValue in Phone.shownTexts(root))
        assertFalse(ShadowToast.showedToast("Невідомий запит: tools/other bank_name"))
        assertTrue(root.findViewById<View>(R.id.deleteLay).click())
        Phone.settle(1)
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).click())
        Phone.settle(3)
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        assertTrue(transfer !in server.state.regularPayments)
        assertTrue(Phone.shownTexts(root).toString(), transfer.name !in Phone.shownTexts(root))

        assertTrue(root.findViewById<View>(R.id.createPaymentBtn).click())
        Phone.settle(2)
        val sheet = topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(Phone.press(sheet.requireDialog().window!!.decorView, "Регулярний переказ"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is CreateP2PRegularPaymentFragment)
        val template = server.state.templates.single { it.purpose == "Переказ на картку" }
        assertTrue(Phone.shownTexts(root).toString(), Phone.press(root, template.name))
        Phone.settle(2)
        assertTrue(Phone.shownTexts(root).toString(), template.recipient in Phone.shownTexts(root))
        // 800 weekly from tomorrow, saved: the bank keeps it and the list shows it
        Phone.typeInto(root.findViewById(R.id.amountInput), "800")
        Phone.settle(2)
        regularity("Щотижня")
        assertTrue(root.findViewById<View>(R.id.nextBtn).click())
        Phone.settle(4)
        val created = server.state.regularPayments.last()
        assertEquals(listOf("P2P", template.recipient, "800.00", "weekly", tomorrow),
            listOf(created.type, created.creditValue, created.amount.toPlainString(), created.period, created.dateStart))
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        assertTrue(Phone.shownTexts(root).toString(), created.name in Phone.shownTexts(root))

        // the utilities of the home: its water at 275.50 and its heating at 1 120.75 a month from tomorrow, each typed as a
        // user types it, saved: the bank keeps each with its own sum; the app goes back to "Регулярні платежі", which lists them
        val household = server.state.households.first()
        val (heating, water) = household.services
        fun householdServices(): View {
            assertTrue(root.findViewById<View>(R.id.createPaymentBtn).click())
            Phone.settle(2)
            val kinds = topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            assertTrue(Phone.press(kinds.requireDialog().window!!.decorView, "Регулярні комунальні платежі"))
            Phone.settle(5)
            assertTrue(Phone.press(root, household.address))
            Phone.settle(5)
            return topScreen(screen).requireView()
        }
        fun row(services: View, service: BankState.UtilityService): View =
            generateSequence(Phone.label(services, service.serviceName) as View?) { it.parent as? View }.first { it.parent is RecyclerView }
        // ticked or switched as a finger does (pressed, then clicked)
        fun flip(button: CompoundButton) {
            button.isPressed = true
            button.click()
            button.isPressed = false
            Phone.settle(3)
        }
        fun typeKeys(field: EditText, sum: String) {
            assertTrue(field.requestFocus())
            field.text.clear()
            sum.forEach { field.text.append(it) }
            Phone.settle(2)
        }
        fun save() {
            assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.nextBtn).click())
            Phone.settle(3)
            assertTrue(topScreen(screen) is CreateCommunalRegularPaymentFragment)
            regularity("Щомісяця")
            assertTrue(topScreen(screen).requireView().findViewById<View>(R.id.nextBtn).click())
            Phone.settle(4)
        }
        var services = householdServices()
        flip(row(services, water).findViewById(R.id.scShow))
        // typed with the decimal comma, the sum reads with the point
        typeKeys(row(services, water).findViewById(R.id.amountInput), "275,50")
        assertEquals("275.50", row(services, water).findViewById<EditText>(R.id.amountInput).text.toString())
        typeKeys(row(services, water).findViewById(R.id.amountInput), "275.50")
        flip(row(services, heating).findViewById(R.id.scShow))
        typeKeys(row(services, heating).findViewById(R.id.amountInput), "1120.75")
        save()
        val communal = server.state.regularPayments.takeLast(2)
        assertEquals(listOf(listOf("COMMUNAL", heating.templateId, heating.companyName, "1120.75", "monthly", tomorrow, false),
            listOf("COMMUNAL", water.templateId, water.companyName, "275.50", "monthly", tomorrow, false)),
            communal.map { listOf(it.type, it.creditValue, it.name, it.amount.toPlainString(), it.period, it.dateStart, it.debtSumRule) })
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(communal.map { it.name } + created.name))

        // the heating's debt (its bill) paid each month up to 1500: the rule offered, the limit typed, saved with the rule
        services = householdServices()
        flip(row(services, heating).findViewById(R.id.scShow))
        assertTrue(Phone.press(row(services, heating), "Сума за рахунком"))
        Phone.settle(3)
        assertTrue(row(services, heating).findViewById<View>(R.id.constLimitLay).isShown)
        flip(row(services, heating).findViewById(R.id.limitSwitch))
        typeKeys(row(services, heating).findViewById(R.id.amountLimitInput), "1500")
        save()
        val byDebt = server.state.regularPayments.last()
        assertEquals(listOf(heating.templateId, "1500.00", true), listOf(byDebt.creditValue, byDebt.amount.toPlainString(), byDebt.debtSumRule))
        assertTrue(topScreen(screen) is RegularPaymentsListFragment)
        // listed with the bill's sum up to the limit
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(listOf("Сума за рахунком", "до 1500.00 грн")))
    }

    /**
     * A new regular transfer's amount typed as a lone "." shows the minimum-sum message, and 800 typed after it is
     * taken: the message goes.
     */
    @Test
    fun transferAmountOfALonePoint() {
        val screen = openFromHub("Регулярні платежі")
        val root = screen.window.decorView
        assertTrue(root.findViewById<View>(R.id.createPaymentBtn).click())
        Phone.settle(2)
        val sheet = topScreen(screen).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(Phone.press(sheet.requireDialog().window!!.decorView, "Регулярний переказ"))
        Phone.settle(5)
        assertTrue(topScreen(screen) is CreateP2PRegularPaymentFragment)
        val error = root.findViewById<TextView>(R.id.errorInputAmountTv)
        Phone.typeInto(root.findViewById(R.id.amountInput), ".")
        Phone.settle(2)
        assertTrue(error.isShown)
        assertEquals(screen.getString(R.string.min_sum_reg_p2p), error.text.toString())
        Phone.typeInto(root.findViewById(R.id.amountInput), "800")
        Phone.settle(2)
        assertFalse(error.isShown)
    }

    /**
     * The phone turned while the new payment's sheet is open: the list of regular payments is made anew from its saved
     * state, and "Регулярний переказ" on the sheet opened again opens the new transfer.
     */
    @Test
    fun newPaymentSheetWhenThePhoneTurns() {
        openFromHub("Регулярні платежі")
        assertTrue(screenController.get().window.decorView.findViewById<View>(R.id.createPaymentBtn).click())
        Phone.settle(2)

        // the phone turned: the activity, its screens and the sheet made anew from their saved state
        screenController = turnThePhone()
        val again = screenController.get()
        assertTrue(Phone.settleUntil(6) { topScreen(again) is RegularPaymentsListFragment })
        Phone.settle(3)
        assertTrue(again.window.decorView.findViewById<View>(R.id.createPaymentBtn).click())
        Phone.settle(2)
        val sheet = topScreen(again).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(Phone.press(sheet.requireDialog().window!!.decorView, "Регулярний переказ"))
        Phone.settle(5)
        assertTrue(topScreen(again) is CreateP2PRegularPaymentFragment)
    }
}
