package ua.com.welnolor

import android.Manifest
import android.view.View
import android.widget.EditText
import bankapi.BankState
import androidx.fragment.app.DialogFragment
import com.example.data.facade.SharedPreferencesProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsFragment
import ua.com.welnolor.core.modules.main.instantPayments.prePay.InstantPaymentsPrePayFragment
import ua.com.welnolor.core.modules.main.instantPayments.success.InstantPaymentSuccessFragment
import ua.com.welnolor.core.modules.main.transferToCard.dialog.TransferTemplateSelectedDialog
import ua.com.welnolor.core.modules.main.ukrainianPayment.TemplateFragment
import java.math.BigDecimal

/** An instant payment from the app's start: payments by requisites, a person's IBAN, the form, paid from the card. */
class InstantPaymentJobTest : PhoneJobTest() {
    /**
     * "Платежі за реквізитами" in the payments hub, a Ukrainian IBAN typed in the search opens the instant
     * payment form; the recipient's name and tax number, the purpose and 900, "Далі": the bank prices it (900 and
     * 5.00 commission) for the first card, which covers it (no error); "Оплатити": the success screen offers to save it
     * as a template, named "Ремонт" it is the bank's; "На головну": the bank carries it out from the card.
     * "Платежі за реквізитами" again offers the template; renamed by a long press and "Редагувати шаблон", at
     * the bank too; tapped, the instant payment form opens with its IBAN, recipient, masked tax number and purpose;
     * back, a long press and "Видалити шаблон" delete it at the bank. "Контакти" lists the contacts who bank here;
     * one tapped opens the form with the account the bank gives for their phone.
     */
    @Test
    fun payByIban() {
        // the client let the app read the phone book, and saw the search's onboarding, before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        GlobalContext.get().get<SharedPreferencesProvider>().setIsPaymentsObnShow(true)
        val screen = openFromHub("Платежі за реквізитами")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is TemplateFragment)
        val iban = "UA433052990000026201234567890"
        Phone.typeInto(root.findViewById<EditText>(R.id.etSearch), iban)
        Phone.settle(6)
        assertTrue(topScreen(screen) is InstantPaymentsFragment)
        assertTrue(iban in Phone.shownTexts(root))
        Phone.typeInto(Phone.field(root, "Отримувач"), "Олена Коваль")
        Phone.typeInto(Phone.field(root, "ІПН отримувача"), "3012345678")
        Phone.typeInto(Phone.field(root, "Призначення платежу"), "Повернення боргу за ремонт")
        Phone.typeInto(Phone.field(root, "Сума"), "900")
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Далі"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is InstantPaymentsPrePayFragment })
        Phone.settle(1)
        // the card covers it: no error (a notice shown for 5 s) that its money falls short
        assertTrue(screen.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().none {
            screen.getString(R.string.communal_confirm_pay_balance_error) in it.requireArguments().toString() })
        val card = server.state.cards.first()
        val balance = card.balance
        val shown = Phone.shownAmounts(root)
        assertTrue(shown.containsAll(listOf("900.00 ₴", "5.00 ₴", "905.00 ₴", Phone.hryvnias(card.available()))))
        assertTrue(Phone.tap(root, "Оплатити"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is InstantPaymentSuccessFragment)
        // the bank holds the payment to the person from the first card while the client may still cancel it
        val payment = server.state.payments.values.single { it.recipient == "Олена Коваль" }
        assertEquals("Повернення боргу за ремонт", payment.purpose)
        assertEquals(BigDecimal("900.00") to BigDecimal("5.00"), payment.amount to payment.commission)
        assertEquals(card.hashPan, payment.hashPanA)
        assertEquals("PENDING", payment.status)
        assertTrue(Phone.press(root, "Зберегти як шаблон"))
        Phone.settle(1)
        val naming = (screen.supportFragmentManager.fragments.last() as DialogFragment).requireView()
        naming.findViewById<EditText>(R.id.etField).setText("Ремонт")
        assertTrue(naming.findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        val template = server.state.ibanTemplates.single()
        assertEquals(listOf("Ремонт", iban, "Олена Коваль", "3012345678", "Повернення боргу за ремонт"),
            listOf(template.name, template.iban, template.recipient, template.itn, template.purpose))
        // the cancel time may run out while the template is named: the bank takes the money once, as the app confirms
        assertTrue(Phone.press(root, "На головну"))
        Phone.settle(3)
        assertEquals("DONE", payment.status)
        assertEquals(balance.subtract(BigDecimal("905.00")), card.balance)

        val hub = openAgainFromMain("Інші платежі")
        assertTrue(Phone.press(hub.window.decorView, "Платежі за реквізитами"))
        Phone.settle(5)
        val templates = hub.window.decorView
        assertTrue(Phone.shownTexts(templates).toString(), "Ремонт" in Phone.shownTexts(templates))
        val row = templateAction(hub, "Ремонт", "Редагувати шаблон")
        row.findViewById<EditText>(R.id.etTitle).setText("Ремонт кухні")
        assertTrue(templates.findViewById<View>(R.id.templateEditActions).findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals("Ремонт кухні", template.name)
        assertTrue(row.click())
        Phone.settle(4)
        assertTrue(topScreen(hub) is InstantPaymentsFragment)
        assertTrue(Phone.shownTexts(templates).toString(),
            Phone.shownTexts(templates).containsAll(listOf(iban, "Олена Коваль", "30******78", "Повернення боргу за ремонт")))
        hub.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        templateAction(hub, "Ремонт кухні", "Видалити шаблон")
        Phone.settle(2)
        assertTrue(server.state.ibanTemplates.isEmpty())
        assertTrue(Phone.shownTexts(templates).toString(), "Ремонт кухні" !in Phone.shownTexts(templates))

        // the contacts who bank here: a tap pays the main account of theirs the bank gives by phone
        templates.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.click()
        Phone.settle(3)
        val friend = server.state.contacts.single { it.bankClient }
        assertTrue(Phone.shownTexts(templates).toString(), friend.fio in Phone.shownTexts(templates))
        assertTrue(server.state.contacts.filter { !it.bankClient }.none { it.fio in Phone.shownTexts(templates) })
        assertTrue(Phone.press(templates, friend.fio))
        Phone.settle(4)
        assertTrue(topScreen(hub) is InstantPaymentsFragment)
        assertTrue(Phone.shownTexts(templates).toString(), Phone.shownTexts(templates).containsAll(listOf(friend.ibans.first(), friend.fio, "31******45")))
    }

    /**
     * The phone turned while the menu of the template "Ремонт" (saved by the client before; a long press on it) is
     * open: the templates come back with no menu left over them, and a long press on "Ремонт" with "Видалити шаблон"
     * deletes the template at the bank.
     */
    @Test
    fun templateMenuWhenThePhoneTurns() {
        GlobalContext.get().get<SharedPreferencesProvider>().setIsPaymentsObnShow(true)
        server.state.ibanTemplates.add(BankState.Template().apply {
            id = "777"
            name = "Ремонт"
            iban = "UA433052990000026201234567890"
            recipient = "Олена Коваль"
            itn = "3012345678"
            purpose = "Повернення боргу за ремонт"
        })
        openFromHub("Платежі за реквізитами")
        val row = generateSequence(Phone.label(screenController.get().window.decorView, "Ремонт") as View?) { it.parent as? View }
            .first { it.id == R.id.mcvButton }
        assertTrue(row.longClick())
        Phone.settle(1)

        // the phone turned: the activity, its screens and the menu made anew from their saved state
        screenController = turnThePhone()
        Phone.settle(4)
        val screen = screenController.get()
        assertTrue(Phone.settleUntil(6) { Phone.label(screen.window.decorView, "Ремонт") != null })
        val templates = screen.supportFragmentManager.fragments.first { it is TemplateFragment }
        assertTrue(templates.childFragmentManager.fragments.none { it is TransferTemplateSelectedDialog })
        templateAction(screen, "Ремонт", "Видалити шаблон")
        Phone.settle(2)
        assertTrue(server.state.ibanTemplates.isEmpty())
    }
}
