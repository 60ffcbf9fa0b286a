package ua.com.welnolor

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.communalInternet.addAddress.AddAddressFragmentNew
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyFragment
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.AddressesAction
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalAction
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.CommunalAddCompanySuccessFragment
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay.CommunalPaySuccessFragment
import ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate.EditCommunalTemplateFragment
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyFragmentNew
import ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban.FindCompanyIbanFragment
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationFragment
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsFragment
import bankapi.BankState
import java.math.BigDecimal

/** Utilities paid by address from the app's start: the payments hub's "Комуналка", the client's home, a service paid from the card. */
class CommunalPaymentJobTest : PhoneJobTest() {
    /**
     * "Комуналка" lists the client's addresses; the dacha, with no services yet, opens the company search with
     * the companies the bank pays most, and "газ" finds the gas company; back, the dacha, deleted (the swipe's delete), is no longer
     * there, and the home, renamed "Дім" (the swipe's edit), is so named at the bank; "Додати адресу" with Kyiv and
     * Khreshchatyk found in the bank's address directory, building 15, flat 7: the bank keeps the new household, listed.
     * The home lists the services billed to it with the client's personal accounts; the water supply, deleted (the
     * swipe's delete), is no longer the home's at the bank; the heating's personal account, changed (the swipe's edit), is
     * the bank's and listed; the heating, ticked, comes with its debt as the sum; "Оплатити" shows it
     * priced with the bank's fee, "Оплатити" and "На головну": the bank takes sum and fee from the card and
     * the debt is paid.
     */
    @Test
    fun payUtilityByAddress() {
        val screen = openFromHub("Комуналка")
        val root = screen.window.decorView
        fun shown() = screen.supportFragmentManager.fragments.last()
        assertTrue(shown() is ListAddressesFragment)
        val (home, dacha) = server.state.households
        assertTrue(Phone.shownTexts(root).containsAll(listOf(home.address, dacha.address)))
        // the dacha has no services yet: the company search opens with the companies the bank pays most, then those found
        assertTrue(Phone.press(root, dacha.address))
        Phone.settle(5)
        assertTrue(shown() is FindCompanyFragmentNew)
        assertTrue(Phone.shownTexts(root).toString(), Phone.shownTexts(root).containsAll(server.state.utilityCompanies.map { it.name }))
        Phone.typeInto(root.findViewById(R.id.etSearch), "газ")
        Phone.settle(3)
        assertEquals(listOf("Київгаз"), Phone.shownTexts(root).filter { text -> server.state.utilityCompanies.any { it.name == text } })
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(shown() is CommunalByAddressFragment)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(shown() is ListAddressesFragment)
        addressAction(screen.supportFragmentManager.fragments.last() as ListAddressesFragment, AddressesAction.Delete, 1)
        assertTrue(dialog(screen).findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals(listOf(home), server.state.households)
        addressAction(screen.supportFragmentManager.fragments.last() as ListAddressesFragment, AddressesAction.Edit, 0)
            .findViewById<EditText>(R.id.etField).setText("Дім")
        Phone.settle(1)
        assertTrue(dialog(screen).findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals("Дім", home.alias)
        assertTrue(Phone.shownTexts(root).toString(), "Дім" in Phone.shownTexts(root) && dacha.address !in Phone.shownTexts(root))
        // a new household: its city and street found in the bank's address directory, the building and flat typed
        assertTrue((root.findViewById<View>(R.id.tvAddAddress).parent as View).click())
        Phone.settle(2)
        assertTrue(shown() is AddAddressFragmentNew)
        pickAddress(screen, R.id.city, "Київ", "Київ")
        assertTrue(pickAddress(screen, R.id.street, "Хрещ", "вул. Хрещатик").containsAll(listOf("вул. Хрещатик", "пров. Хрещатий")))
        root.findViewById<EditText>(R.id.tietBuilding).setText("15")
        root.findViewById<EditText>(R.id.tietFlat).setText("7")
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(3)
        assertTrue(shown() is ListAddressesFragment)
        val added = server.state.households.last()
        assertEquals(listOf(home, added), server.state.households)
        assertEquals("м. Київ, вул. Хрещатик, 15, кв. 7", added.address)
        assertTrue(Phone.shownTexts(root).toString(), added.address in Phone.shownTexts(root))
        assertTrue(Phone.press(root, "Дім"))
        Phone.settle(5)
        assertTrue(shown() is CommunalByAddressFragment)
        val client = server.state.client
        assertTrue("${client.lastName} ${client.firstName} ${client.middleName}" in Phone.shownTexts(root))
        for (service in home.services) {
            assertTrue(Phone.shownTexts(root).containsAll(listOf(service.serviceName, service.companyName, service.personalAccount)))
        }
        // the water supply no longer paid from here: the swipe's delete, confirmed, takes it off at the bank
        val water = home.services[1]
        val rows = root.findViewById<RecyclerView>(R.id.rvTemplates)
        (shown() as CommunalByAddressFragment).onClick(CommunalAction.Delete, rows.getChildAdapterPosition(row(rows, water.serviceName)))
        Phone.settle(1)
        assertTrue((shown().childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertTrue(water !in home.services)
        assertTrue(Phone.shownTexts(root).toString(), water.serviceName !in Phone.shownTexts(root))
        // the heating's saved service edited (the swipe's edit): a new personal account, saved, is the bank's and listed
        val heating = home.services.first()
        (shown() as CommunalByAddressFragment).onClick(CommunalAction.Edit, rows.getChildAdapterPosition(row(rows, heating.serviceName)))
        Phone.settle(3)
        assertTrue(shown() is EditCommunalTemplateFragment)
        Phone.typeInto(Phone.field(root, "Особовий рахунок*"), "7700123456")
        Phone.settle(1)
        assertTrue(root.findViewById<View>(R.id.btnNext).click())
        Phone.settle(3)
        assertEquals("7700123456", heating.personalAccount)
        val told = screen.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().single()
        assertEquals("Зміни збережено", told.requireArguments().getString("label"))
        told.dismiss()
        Phone.settle(1)
        assertTrue(shown() is CommunalByAddressFragment)
        assertTrue(Phone.shownTexts(root).toString(), "7700123456" in Phone.shownTexts(root))
        payService(screen, heating)
    }

    /**
     * A company found by the search added to the home ("Додати компанію"): "Воля", the personal account
     * asked first, then its services, "Інтернет" chosen; the form shows the account and its tariff plan, a list the
     * bank fills; "Домашній 500" picked and "Додати": the bank keeps the service with the plan's fee owed, listed at
     * the home, and paid from there as any other (form, fee, pay: the card debited, the payment done).
     */
    @Test
    fun addCompanyFoundAndPay() {
        val screen = openFromHub("Комуналка")
        fun shown() = topScreen(screen)
        fun view() = shown().requireView()
        val home = server.state.households.first()
        assertTrue(Phone.press(view(), home.alias ?: home.address))
        assertTrue(Phone.settleUntil(10) { shown() is CommunalByAddressFragment && "Додати компанію" in Phone.shownTexts(view()) })
        assertTrue(Phone.press(view(), "Додати компанію"))
        // the companies the bank pays most come first; "Воля" is found among all by its name
        assertTrue(Phone.settleUntil(10) { shown() is FindCompanyFragmentNew && "Київгаз" in Phone.shownTexts(view()) })
        val search = view().findViewById<EditText>(R.id.etSearch)
        assertTrue(search.requestFocus())
        search.setText("Воля")
        assertTrue(Phone.settleUntil(10) { Phone.shownTexts(view().findViewById(R.id.rvCompany)) == listOf("Воля") })
        assertTrue(view().findViewById<RecyclerView>(R.id.rvCompany).getChildAt(0).findViewById<View>(R.id.llContent).click())
        assertTrue(Phone.settleUntil(10) { shown() is AddCommunalCompanyFragment && "Особовий рахунок*" in Phone.shownTexts(view()) })
        Phone.typeInto(Phone.field(view(), "Особовий рахунок*"), "5012345")
        Phone.settle(1)
        assertTrue(Phone.tap(view(), "Додати"))
        val volia = server.state.utilityCompanies.single { it.name == "Воля" }
        assertTrue(Phone.settleUntil(10) { shown() is AddCompanyChooseVariantFragment && Phone.shownTexts(view()).containsAll(volia.services) })
        assertTrue(Phone.press(view(), "Інтернет"))
        assertTrue(Phone.settleUntil(10) { shown() is AddCommunalCompanyFragment && Phone.shownTexts(view()).containsAll(listOf("5012345", "Тарифний план*")) })
        // the tariff plan: a list the bank gives when the field is opened
        assertTrue(Phone.field(view(), "Тарифний план*").click())
        fun list() = (shown().childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.view?.findViewById<View>(R.id.rvItems)
        assertTrue(Phone.settleUntil(10) { list()?.let { Phone.shownTexts(it) } == volia.tariffs.keys.toList() })
        assertTrue(Phone.press(list()!!, "Домашній 500"))
        Phone.settle(1)
        assertTrue(Phone.tap(view(), "Додати"))
        assertTrue(Phone.settleUntil(10) { shown() is CommunalAddCompanySuccessFragment })
        val internet = home.services.last()
        assertEquals(listOf("Воля", "Інтернет", "5012345", BigDecimal("300.00")),
            listOf(internet.companyName, internet.serviceName, internet.personalAccount, internet.debt))
        assertTrue(Phone.press(view(), "Готово"))
        assertTrue(Phone.settleUntil(10) { shown() is CommunalByAddressFragment && "5012345" in Phone.shownTexts(view()) })
        payService(screen, internet)
    }

    /**
     * A company found by its IBAN added to the home: a name the company search does not find offers the IBAN search,
     * Київгаз's IBAN typed and "Далі": its form asks nothing more, so the bank keeps it at the home at once and the app
     * shows the company added.
     */
    @Test
    fun addCompanyFoundByIban() {
        val kyivgaz = server.state.utilityCompanies.single { it.name == "Київгаз" }
        kyivgaz.requisitesOnly = true
        val screen = openFromHub("Комуналка")
        fun shown() = topScreen(screen)
        fun view() = shown().requireView()
        val home = server.state.households.first()
        assertTrue(Phone.press(view(), home.alias ?: home.address))
        assertTrue(Phone.settleUntil(10) { shown() is CommunalByAddressFragment && "Додати компанію" in Phone.shownTexts(view()) })
        assertTrue(Phone.press(view(), "Додати компанію"))
        assertTrue(Phone.settleUntil(10) { shown() is FindCompanyFragmentNew && "Київгаз" in Phone.shownTexts(view()) })
        // a name the bank does not know finds nothing, and the search offers to look by IBAN
        Phone.typeInto(view().findViewById(R.id.etSearch), "Затишок")
        assertTrue(Phone.settleUntil(10) { view().findViewById<View>(R.id.nextBtn).isShown })
        assertTrue(view().findViewById<View>(R.id.nextBtn).click())
        assertTrue(Phone.settleUntil(10) { shown() is FindCompanyIbanFragment })
        Phone.typeInto(view().findViewById(R.id.etIBAN), kyivgaz.iban)
        Phone.settle(1)
        assertTrue(Phone.tap(view(), "Далі"))
        assertTrue(Phone.settleUntil(10) { shown() is CommunalAddCompanySuccessFragment })
        val added = home.services.last()
        assertEquals(listOf("Київгаз", "Газопостачання"), listOf(added.companyName, added.serviceName))
        // the home and Київгаз as the class's other cases find them
        home.services.remove(added)
        kyivgaz.requisitesOnly = false
    }

    /**
     * The home's rename dialog (the swipe's edit) open when the phone turns: the addresses come back, and the
     * rename, opened again and saved as "Мій дім", is the bank's.
     */
    @Test
    fun renameAddressWhenThePhoneTurns() {
        openFromHub("Комуналка")
        fun screen() = screenController.get()
        fun list() = topScreen(screen()) as ListAddressesFragment
        val home = server.state.households.first()
        val name = home.alias
        fun listed() = (home.alias ?: home.address) in Phone.shownTexts(list().requireView())
        assertTrue(Phone.settleUntil(10) { topScreen(screen()) is ListAddressesFragment && listed() })
        addressAction(list(), AddressesAction.Edit, 0)

        // the phone turned: the activity, its screens and the dialog made anew from their saved state
        screenController = turnThePhone()
        assertTrue(Phone.settleUntil(10) { topScreen(screen()) is ListAddressesFragment && listed() })
        addressAction(list(), AddressesAction.Edit, 0).findViewById<EditText>(R.id.etField).setText("Мій дім")
        Phone.settle(1)
        assertTrue(dialog(screen()).findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals("Мій дім", home.alias)
        // the home's name as the class's other cases find it
        home.alias = name
    }

    /**
     * "Платежі за реквізитами", "Воля" with the personal account offers its services, "Телебачення" its form, the
     * purpose built from it and the account, priced; back, "ЯСНО" typed finds the power company in the bank's directory; its
     * requisites form asks the personal account, then lists the account's unpaid bills; the first picked, the form shows the
     * company's account and EDRPOU code with the purpose built from the bill and account, and brings the bill's sum;
     * "Далі": priced with the bank's fee, "Оплатити": the bank takes sum and fee from the card, and the bill is paid.
     */
    @Test
    fun payCompanyByRequisites() {
        val screen = openFromHub("Платежі за реквізитами")
        val root = screen.window.decorView
        fun shown() = topScreen(screen)
        // Воля bills for two services: with the personal account the bank has the client pick the one paid, and its form
        val volia = server.state.utilityCompanies.single { it.name == "Воля" }
        Phone.typeInto(root.findViewById(R.id.etSearch), volia.name)
        assertTrue(Phone.settleUntil(10) { Phone.press(root.findViewById(R.id.rvTemplates), volia.name) })
        assertTrue(Phone.settleUntil(10) { shown() is RequisitsFragment && "Особовий рахунок*" in Phone.shownTexts(root) })
        Phone.typeInto(Phone.field(root, "Особовий рахунок*"), "5012345")
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        assertTrue(Phone.settleUntil(10) { Phone.shownTexts(root).containsAll(volia.services) })
        assertTrue(Phone.press(root, "Телебачення"))
        assertTrue(Phone.settleUntil(10) { Phone.shownTexts(root).containsAll(listOf(volia.iban, volia.code, "Телебачення, о/р 5012345")) })
        Phone.typeInto(Phone.field(root, "Сума*"), "300")
        Phone.settle(2)
        assertTrue(Phone.tap(root, "Далі"))
        assertTrue(Phone.settleUntil(10) { shown() is PrePayInfoFragment })
        assertEquals("Телебачення, о/р 5012345", server.state.payments.values.last { it.recipient == volia.name }.purpose)
        repeat(2) { screen.onBackPressedDispatcher.onBackPressed(); Phone.settle(2) }

        // ЯСНО holds two unpaid bills of the account: one picked, its form brings the bill's sum, paid
        val yasno = server.state.utilityCompanies.single { it.name == "ЯСНО" }
        val bills = yasno.bills.getValue("1200345678")
        Phone.typeInto(root.findViewById(R.id.etSearch), yasno.name)
        assertTrue(Phone.settleUntil(10) { Phone.press(root.findViewById(R.id.rvTemplates), yasno.name) })
        assertTrue(Phone.settleUntil(10) { shown() is RequisitsFragment && "Особовий рахунок*" in Phone.shownTexts(root) })
        Phone.typeInto(Phone.field(root, "Особовий рахунок*"), "1200345678")
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        val labels = bills.map { (month, sum) -> "$month: $sum ₴" }
        assertTrue(Phone.settleUntil(10) { Phone.shownTexts(root).containsAll(labels) })
        assertTrue(Phone.press(root, labels[0]))
        assertTrue(Phone.settleUntil(10) { Phone.shownTexts(root).containsAll(listOf(yasno.iban, yasno.code, "Електроенергія за Жовтень 2026, о/р 1200345678")) })
        assertTrue(Phone.tap(root, "Далі"))
        assertTrue(Phone.settleUntil(10) { shown() is PrePayInfoFragment })
        val payment = server.state.payments.values.last { it.recipient == yasno.name }
        assertEquals(BigDecimal("412.80"), payment.amount)
        val card = server.state.cards.first()
        val before = card.balance
        assertTrue(Phone.press(root, "Оплатити"))
        assertTrue(Phone.settleUntil(10) { shown() is CommunalPaySuccessFragment })
        assertTrue(Phone.settleUntil(15) { payment.status == "DONE" })
        assertEquals(card.hashPan, payment.hashPanA)
        assertEquals(before.subtract(payment.amount.add(payment.commission)), card.balance)
        assertEquals(listOf("Листопад 2026"), bills.keys.toList())
    }

    /**
     * Ticks [service] on the household's list: its form brings what is owed as the sum, "Оплатити" shows it priced with
     * the bank's fee, "Оплатити": once its cancel time passes, the bank takes sum and fee from the card and the debt is paid.
     */
    private fun payService(screen: FragmentEnvironment, service: BankState.UtilityService) {
        val root = screen.window.decorView
        fun shown() = topScreen(screen)
        tick(root, service.serviceName)
        // the service's form brings what the home owes for it as the sum to pay
        assertTrue(Phone.settleUntil(10) { service.debt.toDouble().toString() in Phone.shownTexts(root) })
        assertTrue(Phone.hryvnias(service.debt) in Phone.shownAmounts(root))
        assertTrue(Phone.press(root, "Оплатити"))
        fun payment() = server.state.payments.values.last { it.recipient == service.companyName }
        assertTrue(Phone.settleUntil(10) { shown() is TemplateConfirmationFragment && Phone.shownAmounts(root).containsAll(listOf(
            Phone.hryvnias(service.debt), Phone.hryvnias(payment().commission), Phone.hryvnias(service.debt.add(payment().commission)))) })
        val payment = payment()
        assertTrue(payment.purpose, "о/р ${service.personalAccount}" in payment.purpose)
        val card = server.state.cards.first()
        val total = service.debt.add(payment.commission)
        assertEquals(card.hashPan, payment.hashPanA)
        val before = card.balance
        assertTrue(Phone.tap(root, "Оплатити"))
        assertTrue(Phone.settleUntil(10) { shown() is CommunalPaySuccessFragment && Phone.hryvnias(total) in Phone.shownAmounts(root) })
        // the bank holds the payment while the client may still cancel it, then carries it out
        assertTrue(Phone.settleUntil(15) { payment.status == "DONE" })
        assertEquals(before.subtract(total), card.balance)
        assertEquals(BigDecimal("0.00"), service.debt)
    }

    /**
     * Taps the address form's [field], types [text] in its search and picks [name] of the places the bank found;
     * returns what the search listed.
     */
    private fun pickAddress(screen: FragmentEnvironment, field: Int, text: String, name: String): List<String> {
        val form = screen.supportFragmentManager.fragments.last()
        assertTrue(form.requireView().findViewById<View>(field).findViewById<View>(R.id.tvText).click())
        Phone.settle(1)
        val search = (form.childFragmentManager.fragments.last() as DialogFragment).requireView()
        search.findViewById<EditText>(R.id.searchLayout).setText(text)
        Phone.settle(2)
        val found = Phone.shownTexts(search.findViewById(R.id.rvItems))
        assertTrue(found.toString(), Phone.press(search.findViewById(R.id.rvItems), name))
        Phone.settle(1)
        return found
    }

        /** What the swipe's [action] button on the address at [position] does: it opens its dialog, whose view is returned. */
    private fun addressAction(list: ListAddressesFragment, action: AddressesAction, position: Int): View {
        list.onClick(action, position)
        Phone.settle(1)
        return (list.childFragmentManager.fragments.last() as DialogFragment).requireView()
    }

    private fun dialog(screen: FragmentEnvironment): View =
        ((screen.supportFragmentManager.fragments.last() as ListAddressesFragment).childFragmentManager.fragments.last() as DialogFragment).requireView()

    /** The row of [rows] that shows the service [service]. */
    private fun row(rows: RecyclerView, service: String): View = (0 until rows.childCount).map { rows.getChildAt(it) }.single { item ->
        Phone.shownTexts(item).contains(service)
    }

        /** Ticks the box of the service row that shows [service]. */
    private fun tick(root: View, service: String) {
        fun find(v: View): CheckBox? {
            if (v !is ViewGroup) return null
            if (v.id == R.id.clContent && v.findViewById<TextView>(R.id.tvAddress)?.text?.toString() == service) {
                return v.findViewById(R.id.scShow)
            }
            return (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        }
        val box = find(root)!!
        box.click()
        assertTrue(box.isChecked)
    }
}
