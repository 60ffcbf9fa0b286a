package ua.com.welnolor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import bankapi.BankState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import ua.com.welnolor.core.modules.deepLink.DeepLinkActivity
import ua.com.welnolor.core.modules.base.dialog.EnterEmailDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.company.GreenCardListCompanyFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.direction.GreenCardEnterDirectionFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardFirstFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.pay.GreenCardPayFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.preview.PreviewGreenCardFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany.PreviewCompanyFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoInfoPolisFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniKackoPayFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.PreviewMiniCaskoFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.SuccessAddMiniKaskoFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.company.MiniCaskoCompanyListFragment
import ua.com.welnolor.core.modules.main.insurance.osago.company.OsagoListCompanyFragment
import ua.com.welnolor.core.modules.main.dialog.datePick.DateSpinnerNewDialog
import ua.com.welnolor.core.modules.main.insurance.osago.details.OsagoDetailsFragmentNew
import ua.com.welnolor.core.modules.main.insurance.osago.exernalPolicy.AddExternalPolicyFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoFirstFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoManualFragment
import ua.com.welnolor.core.modules.main.insurance.osago.payment.OsagoPayFragmentNew
import ua.com.welnolor.core.modules.main.insurance.osago.privilege.OsagoPrivilegeFrgment
import ua.com.welnolor.core.modules.main.insurance.safeLimit.dialog.ContractBottomSheetDialog
import ua.com.welnolor.core.modules.main.insurance.widget.EnterSmsCodeBottomSheetInsurance
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import java.time.LocalDate

/** Insurance from the app's start: OSAGO, the Green Card and Mini-KASKO for the client's car, the insurers' offers, the policy bought from the card. */
class InsuranceJobTest : PhoneJobTest() {
    /**
     * "Страхування" on the "Більше" tab, "Автоцивілка"; the client picks their car and the city it is
     * registered in, claims their veteran's privilege and gives its document (the bank takes half the price),
     * takes the insurer's offer, pays it from the card and confirms with the SMS code: the bank
     * issues the policy and takes its price from the card; back at the insurance section the policy is listed.
     * From there the client buys a Green Card for the car, found first by its plate (buyGreenCard), and one for a
     * car entered by hand (greenCardByHand), then a Mini-KASKO (buyMiniKasko), and opens the OSAGO policy's page:
     * sends it by e-mail, shares it and ends it (policyActions); then adds a policy bought from another insurer,
     * changes its last day and drops it (outsidePolicy); and buys OSAGO for a car entered by hand, paid by its
     * contract's payment link (osagoByHand).
     */
    @Test
    fun buyOsago() {
        val screen = openFromMore("Страхування")
        val root = screen.window.decorView
        assertTrue(topScreen(screen) is InsuranceFragment)
        assertTrue(shown(screen).contains("Страхування від ${server.state.insurers.size} страхових компаній"))
        assertTrue(Phone.press(root, "Автоцивілка"))
        Phone.settle(6)

        val car = server.state.cars.single()
        val city = server.state.osagoCities.first()
        assertTrue(topScreen(screen) is OsagoFirstFragment)
        assertTrue(shown(screen).containsAll(listOf("${car.brand} ${car.model}", car.number, city.name)))
        assertTrue(Phone.tap(root, "${car.brand} ${car.model}"))
        Phone.settle(1)
        assertTrue(Phone.tap(root, city.name))
        Phone.settle(2)
        // the client is a veteran: the bank asks for the document of the privilege and takes half the price
        val privilege = server.state.osagoPrivileges[1]
        assertTrue(Phone.tap(root, server.state.osagoPrivileges[0].name))
        Phone.settle(1)
        assertTrue(Phone.tap(topScreen(screen).requireView(), privilege.name))
        Phone.settle(1)
        assertTrue(Phone.tap(root, "Далі"))
        Phone.settle(4)
        assertTrue(shown(screen).toString(), topScreen(screen) is OsagoPrivilegeFrgment)
        assertTrue(shown(screen).containsAll(listOf("${privilege.document}, серія", "Номер документа", "Ким видано")))
        listOf("АА", "123456", "Київський РВК").forEachIndexed { i, text -> typeInto(topScreen(screen).requireView(), i, text) }
        val issued = LocalDate.now().minusYears(3)
        pickDay(screen, issued) { Phone.tap(topScreen(screen).requireView(), "--.--.--") }
        assertTrue(Phone.tap(topScreen(screen).requireView(), "Далі"))
        Phone.settle(6)

        val insurer = server.state.insurers.first { it.franchise == 0 }
        val price = BankState.osagoPrice(insurer, city, privilege)
        assertTrue(price < BankState.osagoPrice(insurer, city))
        assertTrue(topScreen(screen) is OsagoListCompanyFragment)
        assertTrue(Phone.tap(root, insurer.name))
        Phone.settle(5)
        assertTrue(topScreen(screen) is OsagoPayFragmentNew)
        assertTrue(Phone.shownAmounts(topScreen(screen).requireView()).containsAll(listOf(insurer.name, Phone.hryvnias(price))))

        val card = server.state.cards.first()
        val before = card.balance
        payWithSmsCode(screen)

        val policy = server.state.policies.single()
        assertEquals(listOf("PAID", insurer, car, card.hashPan, privilege), listOf(policy.status, policy.insurer, policy.car, policy.hashPan, policy.privilege))
        assertEquals("АА 123456, КИЇВСЬКИЙ РВК, ${issued.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))}", policy.privilegeDocument)
        assertEquals(before.subtract(price), card.balance)
        assertTrue(topScreen(screen) is SuccessAddMiniKaskoFragment)
        assertTrue(shown(screen).contains("Поліс ${policy.number} оформлено"))

        assertTrue(Phone.press(topScreen(screen).requireView(), "До полісів"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InsuranceFragment)
        val policies = Phone.shownAmounts(topScreen(screen).requireView())
        assertTrue(policies.toString(), policies.containsAll(listOf("ОСЦПВ ${insurer.name}, ${car.number}", Phone.hryvnias(price))))

        // The Green Card goes on in this app: an app started again by a second test in this JVM left its
        // Compose screens unrecomposed
        buyGreenCard(screen)
        greenCardByHand(screen)
        buyMiniKasko(screen)
        policyActions(screen)
        outsidePolicy(screen)
        osagoByHand(screen)
    }

    /**
     * OSAGO for a car not among the client's: "Автоцивілка", a plate typed (while a part of it, "Далі" stays
     * disabled), the city and the veteran's privilege picked, "Далі": the bank knows no car of the plate, and the client
     * enters it by hand: VIN and year typed, brand, model, type and category (engine size) picked from the bank's
     * catalogue; "Продовжити", the privilege's document, and the insurer's offer taken: "Оплатити" makes the contract for
     * the car as entered, which the client leaves unpaid. The contract's payment link (abank24://OSAGO_PAYMENT) opens its
     * pay screen; paid with the SMS code, the policy is issued for that car and its price taken from the card. "До
     * полісів", the plate the national register knows and the city without a privilege: the form shows what the bank
     * found (make, model, VIN, year), "Продовжити" lists the insurers' offers at their full price, the bank holding the
     * car as entered and no privilege's document.
     */
    private fun osagoByHand(screen: FragmentEnvironment) {
        val known = server.state.osagoRegister.values.single()
        val city = server.state.osagoCities.first()
        val privilege = server.state.osagoPrivileges[1]
        val insurer = server.state.insurers.first { it.franchise == 0 }
        // from the insurance section: a part of the plate, the city, the privilege if any: "Далі" disabled; the plate, "Далі": the car's form
        fun byPlate(screen: FragmentEnvironment, plate: String, privilege: BankState.OsagoPrivilege?) {
            fun top() = topScreen(screen).requireView()
            assertTrue(Phone.press(top(), "Автоцивілка"))
            Phone.settle(4)
            assertTrue(Phone.type(top(), plate.take(4)))
            Phone.settle(1)
            assertTrue(Phone.tap(top(), city.name))
            Phone.settle(2)
            if (privilege != null) {
                assertTrue(Phone.tap(top(), server.state.osagoPrivileges[0].name))
                Phone.settle(1)
                assertTrue(Phone.tap(top(), privilege.name))
                Phone.settle(1)
            }
            assertTrue(disabled(top(), "Далі"))
            assertTrue(Phone.type(top(), plate))
            Phone.settle(1)
            assertTrue(Phone.tap(top(), "Далі"))
            assertTrue(shown(screen).toString(), Phone.settleUntil(6) { topScreen(screen) is OsagoManualFragment })
        }
        fun top() = topScreen(screen).requireView()
        val plate = "BC4521KT"
        val brand = server.state.carCatalog.keys.first()
        val model = server.state.carCatalog.getValue(brand)[1]
        val type = server.state.carTypes.first()
        val category = type.categories.entries.elementAt(1)
        byPlate(screen, plate, privilege)
        assertTrue(shown(screen).toString(), "Авто $plate не знайдено, введіть його дані" in shown(screen))
        listOf("JTDBR32E720123456", "2017").forEachIndexed { i, text -> typeInto(top(), i, text) }
        // each list opens from its field; the category's after the type's, by the engine size
        listOf("Оберіть марку" to brand, "Модель" to model, "Тип авто" to type.name, "Категорія авто" to category.value[0]).forEach { (field, item) ->
            assertTrue(shown(screen).toString(), Phone.tap(top(), field))
            Phone.settle(3)
            Phone.frames(top())
            assertTrue(shown(screen).toString(), Phone.tap(top(), item))
            Phone.settle(2)
        }
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(brand, model, type.name, category.value[0], "JTDBR32E720123456", "2017")))
        assertTrue(Phone.tap(top(), "Продовжити"))
        assertTrue(shown(screen).toString(), Phone.settleUntil(6) { topScreen(screen) is OsagoPrivilegeFrgment })
        listOf("АА", "123456", "Київський РВК").forEachIndexed { i, text -> typeInto(top(), i, text) }
        pickDay(screen, LocalDate.now().minusYears(3)) { Phone.tap(top(), "--.--.--") }
        assertTrue(Phone.tap(top(), "Далі"))
        assertTrue(shown(screen).toString(), Phone.settleUntil(6) { topScreen(screen) is OsagoListCompanyFragment })
        assertTrue(Phone.tap(top(), insurer.name))
        Phone.settle(5)
        assertTrue(Phone.press(top(), "Оплатити"))
        Phone.settle(6)
        assertTrue(shown(screen).toString(), topScreen(screen) is ContractBottomSheetDialog)
        val policy = server.state.policies.last()
        val car = policy.car!!
        assertEquals(listOf("CREATED", plate, brand, model, "JTDBR32E720123456", 2017, category.key, privilege),
            listOf(policy.status, car.number, car.brand, car.model, car.vin, car.makeYear, car.category, policy.privilege))
        (topScreen(screen) as DialogFragment).dismiss()
        Phone.settle(1)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = "abank24://OSAGO_PAYMENT?contract_ref=${policy.contractRef}"
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Phone.settle(2)
        generateSequence { app.nextStartedActivity }.toList()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        Phone.settle(3)
        val started = generateSequence { app.nextStartedActivity }.toList() + generateSequence { shadowOf(main).nextStartedActivity }.toList()
        val pay = Robolectric.buildActivity(FragmentEnvironment::class.java, started.last { it.dataString == link }).setup().get()
        assertTrue(Phone.settleUntil(6) { topScreen(pay) is OsagoPayFragmentNew })
        assertTrue(Phone.shownAmounts(topScreen(pay).requireView()).containsAll(listOf(insurer.name, Phone.hryvnias(policy.price))))
        val card = server.state.cards.first()
        val before = card.balance
        payWithSmsCode(pay)
        assertEquals(listOf("PAID", card.hashPan), listOf(policy.status, policy.hashPan))
        assertEquals(before.subtract(policy.price), card.balance)
        assertTrue(shown(pay).toString(), shown(pay).contains("Поліс ${policy.number} оформлено"))

        assertTrue(Phone.press(topScreen(pay).requireView(), "До полісів"))
        Phone.settle(6)
        assertTrue(shown(pay).toString(), topScreen(pay) is InsuranceFragment)
        byPlate(pay, known.govNum, null)
        assertTrue(shown(pay).toString(), shown(pay).containsAll(listOf(known.govNum, known.brand, known.model, known.vin, "${known.makeYear}")))
        assertTrue(Phone.tap(topScreen(pay).requireView(), "Продовжити"))
        assertTrue(shown(pay).toString(), Phone.settleUntil(6) { topScreen(pay) is OsagoListCompanyFragment })
        val offers = Phone.shownAmounts(topScreen(pay).requireView())
        assertTrue(offers.toString(), offers.containsAll(listOf(insurer.name, Phone.wholeHryvnias(BankState.osagoPrice(insurer, city)))))
        assertEquals(listOf(known.vin, null), listOf(server.state.osagoEnteredCar.vin, server.state.osagoPrivilegeDocument))
    }

    /**
     * A policy bought from another insurer: "Автоцивілка", "Додати поліс іншої компанії"; the client types the
     * plate the national register knows, "Знайти поліс" shows its car and policy; the last day picked, "Додати поліс":
     * the bank keeps it and the insurance section lists it. On its page "Змінити дату" takes another last day, and
     * "Видалити поліс" drops it.
     */
    private fun outsidePolicy(screen: FragmentEnvironment) {
        fun top() = topScreen(screen).requireView()
        val known = server.state.osagoRegister.values.single()
        assertTrue(Phone.press(top(), "Автоцивілка"))
        Phone.settle(4)
        assertTrue(topScreen(screen) is OsagoFirstFragment)
        assertTrue(Phone.tap(top(), "Додати поліс іншої компанії"))
        Phone.settle(2)
        assertTrue(shown(screen).toString(), topScreen(screen) is AddExternalPolicyFragment)
        Phone.typeInto(top().findViewById(R.id.etNumberCar), known.govNum)
        Phone.settle(1)
        assertTrue(top().findViewById<View>(R.id.nextButton).click())
        Phone.settle(2)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(known.govNum, known.model, known.polisNumber)))
        val end = LocalDate.now().plusMonths(5)
        pickDay(screen, end)
        assertTrue(top().findViewById<View>(R.id.nextButton).click())
        Phone.settle(2)
        val policy = server.state.externalPolicies.single()
        assertEquals(listOf(known.govNum, known.polisNumber, end), listOf(policy.govNum, policy.polisNumber, policy.dateEnd))
        assertTrue(shown(screen).toString(), "Поліс додано" in shown(screen))
        assertTrue(Phone.tap(top(), "До полісів"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is InsuranceFragment)
        val title = "ОСЦПВ ${policy.insurer}, ${policy.govNum}"
        assertTrue(shown(screen).toString(), title in shown(screen))

        assertTrue(Phone.press(top(), title))
        Phone.settle(2)
        assertTrue(Phone.press(top(), "Змінити дату"))
        Phone.settle(2)
        assertTrue(shown(screen).toString(), topScreen(screen) is AddExternalPolicyFragment)
        val later = end.plusMonths(1)
        pickDay(screen, later)
        assertTrue(top().findViewById<View>(R.id.nextButton).click())
        Phone.settle(3)
        assertEquals(later, policy.dateEnd)
        assertTrue(topScreen(screen) is InsuranceFragment)

        assertTrue(Phone.press(top(), title))
        Phone.settle(2)
        assertTrue(Phone.press(top(), "Видалити поліс"))
        Phone.settle(1)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).click())
        Phone.settle(3)
        assertTrue(server.state.externalPolicies.isEmpty())
        assertTrue(topScreen(screen) is InsuranceFragment)
        assertFalse(shown(screen).toString(), title in shown(screen))
    }

    /** Whether the Compose element that shows [text] under [view] is disabled (drawn dimmed, a finger's tap does nothing). */
    private fun disabled(view: View, text: String) = Phone.composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .config.contains(SemanticsProperties.Disabled)

    /** Types [text] into the [index]th Compose text field under [view]. */
    private fun typeInto(view: View, index: Int, text: String) {
        val fields = Phone.composeRoots(view).flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null } }
        assertTrue(fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)))
        Phone.settle(1)
    }

    /** Picks [day] in the date field [open] opens (the policy's last day by default): the picker turned to it, "Обрати". */
    private fun pickDay(screen: FragmentEnvironment, day: LocalDate,
                        open: () -> Boolean = { topScreen(screen).requireView().findViewById<View>(R.id.dateContainer).click() }) {
        assertTrue(open())
        Phone.settle(1)
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DateSpinnerNewDialog>().single().requireView()
        picker.findViewById<DatePicker>(R.id.datePicker).updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        assertTrue(picker.findViewById<View>(R.id.tvSave).click())
        Phone.settle(1)
    }

    /**
     * A policy's page: at the insurance section, the OSAGO policy bought; its page shows the insurer, the
     * number and the car; "Надіслати на пошту" sends it to the client's address; "Поділитися" gets its document;
     * "Розірвати договір" ends it: the bank returns the days left to the card and no longer lists it.
     */
    private fun policyActions(screen: FragmentEnvironment) {
        fun top() = topScreen(screen).requireView()
        val policy = server.state.policies.first { it.type == "osago" }
        val car = policy.car!!
        assertTrue(Phone.press(top(), "ОСЦПВ ${policy.insurer.name}, ${car.number}"))
        Phone.settle(2)
        val details = topScreen(screen)
        assertTrue(shown(screen).toString(), details is OsagoDetailsFragmentNew)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(policy.insurer.name, policy.number, car.number, "${car.brand} ${car.model}")))

        assertTrue(Phone.press(top(), "Надіслати на пошту"))
        Phone.settle(1)
        val email = details.childFragmentManager.fragments.filterIsInstance<EnterEmailDialog>().single().requireView()
        val address = server.state.client.email
        email.findViewById<EditText>(R.id.etEmail).setText(address)
        Phone.settle(1)
        assertTrue(email.findViewById<View>(R.id.btnSend).click())
        Phone.settle(2)
        assertEquals(listOf(address), policy.emailedTo)
        // the bank's answer, told in the app's notice
        val told = screen.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().single()
        assertTrue(told.requireArguments().toString(), "Поліс ${policy.number} надіслано на $address" in told.requireArguments().toString())

        assertTrue(Phone.press(details.requireView(), "Поділитися"))
        Phone.settle(3)
        assertTrue(screen.supportFragmentManager.fragments.any { it is PreviewContractBottomSheetDialog })
        screen.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheetDialog>().single().dismiss()
        Phone.settle(1)

        // "Додати в Google Wallet": the bank's pass for this policy handed to Google Wallet (here only logged)
        val toasts = ShadowToast.shownToastCount()
        assertTrue(Phone.press(details.requireView(), "Додати в Google Wallet"))
        Phone.settle(2)
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount())
        val pass = ShadowLog.getLogsForTag("PayClient").last().msg
        assertTrue(pass, listOf(policy.number, car.number).all { it in pass })

        val card = server.state.card(policy.hashPan)
        val before = card.balance
        assertTrue(Phone.press(details.requireView(), "Розірвати договір"))
        Phone.settle(1)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).click())
        Phone.settle(3)
        assertEquals("TERMINATED", policy.status)
        assertEquals(before.add(policy.refund), card.balance)
        assertTrue(policy.refund.signum() > 0)
        assertTrue(topScreen(screen) is InsuranceFragment)
        assertFalse(shown(screen).toString(), "ОСЦПВ ${policy.insurer.name}, ${car.number}" in shown(screen))
    }

    /**
     * The Green Card: at the insurance section, "Зелена картка"; the client types their car's plate and
     * the bank finds it (the form to check it opens, and back), then clears the plate and picks the listed car,
     * the destination and the period (from tomorrow, in the Latin name the bank holds), takes the cheapest
     * insurer's offer, checks it and pays it from the card with the SMS code: the bank issues the policy and
     * takes its price from the card; back at the insurance section the policy is listed.
     */
    private fun buyGreenCard(screen: FragmentEnvironment) {
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.press(top(), "Зелена картка"))
        Phone.settle(6)
        assertTrue(shown(screen).toString(), topScreen(screen) is PreviewGreenCardFragment)
        assertTrue(Phone.press(top(), "Далі"))
        Phone.settle(2)

        val car = server.state.cars.single()
        assertTrue(shown(screen).toString(), topScreen(screen) is GreenCardFirstFragment)
        assertTrue(shown(screen).containsAll(listOf("Зелена картка", "${car.brand} ${car.model}")))
        // the plate typed: the bank finds the client's car, the form to check it shows its plate and type
        assertTrue(Phone.type(top(), car.number))
        Phone.settle(1)
        assertTrue(Phone.tap(top(), "Далі"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is GreenCardManualEnterFragment })
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(car.number, "Легковий автомобіль")))
        assertEquals(car, server.state.greenCardDraft.car)
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(2)
        assertTrue(shown(screen).toString(), topScreen(screen) is GreenCardFirstFragment)
        // the plate typed is kept, and the listed cars stay disabled while it is there: the client clears it, picks the car
        assertTrue(disabled(top(), "${car.brand} ${car.model}"))
        assertTrue(Phone.type(top(), ""))
        Phone.settle(1)
        assertTrue(Phone.tap(top(), "${car.brand} ${car.model}"))
        Phone.settle(1)
        assertTrue(Phone.tap(top(), "Далі"))
        Phone.settle(6)
        greenCardPolicy(screen, car)
    }

    /**
     * The Green Card for a car entered by hand: "Зелена картка", a plate the bank does not know, "Далі": the
     * car's form; VIN and year typed, brand, model, type and category picked from the bank's catalogue, the brand and
     * model shown in their fields (another brand clears the model picked); "Продовжити" reaches the destination's
     * screen for that plate, the bank holding the car as entered; the policy then goes on as for a listed car.
     */
    private fun greenCardByHand(screen: FragmentEnvironment) {
        fun top() = topScreen(screen).requireView()
        // the field's box after its title: it shows what was picked, and a tap opens its list
        fun box(title: String): SemanticsNode {
            val label = Phone.composeRoots(top()).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            return label.parent!!.children.let { c -> c.drop(c.indexOfFirst { it.id == label.id } + 1) }
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        fun boxText(title: String) = box(title).config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        fun pick(title: String, item: String) {
            assertTrue(box(title).click())
            Phone.settle(3)
            Phone.frames(top())
            assertTrue(shown(screen).toString(), Phone.tap(top(), item))
            Phone.settle(2)
        }
        val plate = "BC4521KT"
        val brand = "Volkswagen"
        val model = server.state.carCatalog.getValue(brand)[0]
        val type = server.state.carTypes.first()
        val category = type.categories.values.elementAt(1)[0]
        assertTrue(Phone.press(top(), "Зелена картка"))
        Phone.settle(6)
        assertTrue(shown(screen).toString(), topScreen(screen) is GreenCardFirstFragment)
        assertTrue(Phone.type(top(), plate))
        Phone.settle(1)
        assertTrue(Phone.tap(top(), "Далі"))
        assertTrue(Phone.settleUntil(6) { topScreen(screen) is GreenCardManualEnterFragment })
        assertTrue(shown(screen).toString(), plate in shown(screen))
        // another brand picked clears the model picked for the first
        pick("Марка", "Skoda")
        pick("Модель авто", "Octavia")
        assertEquals(listOf("Skoda", "Octavia"), listOf(boxText("Марка"), boxText("Модель авто")))
        pick("Марка", brand)
        assertEquals(listOf(brand, ""), listOf(boxText("Марка"), boxText("Модель авто")))
        listOf("WVWZZZ1KZ8W123456", "2016").forEachIndexed { i, text -> typeInto(top(), i + 1, text) }
        pick("Тип авто", type.name)
        pick("Категорія", category)
        pick("Модель авто", model)
        assertEquals(listOf(brand, model), listOf(boxText("Марка"), boxText("Модель авто")))
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("WVWZZZ1KZ8W123456", "2016")))
        assertTrue(Phone.tap(top(), "Продовжити"))
        assertTrue(shown(screen).toString(), Phone.settleUntil(6) { topScreen(screen) is GreenCardEnterDirectionFragment })
        val car = server.state.greenCardDraft.car!!
        assertEquals(listOf(plate, brand, model, "WVWZZZ1KZ8W123456", 2016), listOf(car.number, car.brand, car.model, car.vin, car.makeYear))
        greenCardPolicy(screen, car)
    }

    /** The Green Card's destination, period and insurer for [car], on its direction screen; paid from the card, listed at the insurance section. */
    private fun greenCardPolicy(screen: FragmentEnvironment, car: BankState.Car) {
        fun top() = topScreen(screen).requireView()
        val zone = server.state.greenCardZones.first()
        val period = server.state.greenCardPeriods.first()
        assertTrue(shown(screen).toString(), topScreen(screen) is GreenCardEnterDirectionFragment)
        assertTrue(shown(screen).containsAll(listOf(car.number, "OLENA", "KOVALENKO")))
        // the first tap loads the list, the second opens it
        repeat(2) { assertTrue(Phone.tap(top(), "Оберіть напрямок")); Phone.settle(3) }
        Phone.frames(top())
        assertTrue(Phone.tap(top(), zone.name))
        Phone.settle(2)
        // the first tap loads the list, the second opens it
        repeat(2) { assertTrue(Phone.tap(top(), "Оберіть строк дії")); Phone.settle(3) }
        Phone.frames(top())
        assertTrue(Phone.tap(top(), period.name))
        Phone.settle(2)
        Phone.swipeUp(top())
        Phone.settle(2)
        Phone.frames(top())
        assertTrue(shown(screen).containsAll(listOf(zone.name, period.name, "Далі")))
        assertTrue(Phone.tap(top(), "Далі"))
        Phone.settle(6)

        val insurer = server.state.insurers.minBy { BankState.greenCardPrice(it, zone, period) }
        val price = BankState.greenCardPrice(insurer, zone, period)
        assertTrue(shown(screen).toString(), topScreen(screen) is GreenCardListCompanyFragment)
        assertTrue(Phone.tap(top(), "${price.toInt()} грн"))
        Phone.settle(5)
        assertTrue(shown(screen).toString(), topScreen(screen) is PreviewCompanyFragment)
        assertTrue(shown(screen).containsAll(listOf("KOVALENKO OLENA", zone.name, insurer.name, car.number)))
        assertTrue(Phone.tap(top(), "Далі"))
        Phone.settle(5)
        assertTrue(shown(screen).toString(), topScreen(screen) is GreenCardPayFragment)
        assertTrue(shown(screen).containsAll(listOf(insurer.name, "${price.toInt()} грн")))

        val card = server.state.cards.first()
        val before = card.balance
        payWithSmsCode(screen)

        val policy = server.state.policies.last { it.type == "green_card" }
        assertEquals(listOf("green_card", "PAID", insurer, car, zone, period, card.hashPan),
            listOf(policy.type, policy.status, policy.insurer, policy.car, policy.zone, policy.period, policy.hashPan))
        assertEquals(before.subtract(price), card.balance)
        assertTrue(shown(screen).toString(), topScreen(screen) is SuccessAddMiniKaskoFragment)
        assertTrue(shown(screen).contains("Поліс ${policy.number} оформлено"))

        assertTrue(Phone.press(top(), "До полісів"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InsuranceFragment)
        val policies = Phone.shownAmounts(top())
        assertTrue(policies.toString(), policies.containsAll(listOf("Зелена картка ${insurer.name}, ${car.number}", Phone.hryvnias(price))))
    }

    /**
     * Mini-KASKO: at the insurance section, "Міні-КАСКО" and its first-time preview; the client types
     * the plate of a car the bank does not know and picks the city, what it covers and the sum insured from their
     * lists; the client enters the car: its brand, model and type from the bank's catalogue, VIN and year; takes
     * the cheapest insurer's program and pays it from the card with the SMS code: the
     * policy is issued, its price taken from the card, and it is listed at the insurance section.
     */
    private fun buyMiniKasko(screen: FragmentEnvironment) {
        fun top() = topScreen(screen).requireView()
        assertTrue(Phone.press(top(), "Міні-КАСКО"))
        Phone.settle(6)
        assertTrue(shown(screen).toString(), topScreen(screen) is PreviewMiniCaskoFragment)
        assertTrue(Phone.press(top(), "Далі"))
        Phone.settle(2)

        val plate = "KA5555KA"
        val city = server.state.osagoCities.first()
        val condition = server.state.miniKaskoConditions.first()
        val sum = server.state.miniKaskoSums.first()
        assertTrue(shown(screen).toString(), topScreen(screen) is MiniCaskoManualEnterFragment)
        val form = top()
        Phone.typeInto(form.findViewById(R.id.etNumberCar), plate)
        Phone.settle(2)
        fun open(label: String) = openMiniKaskoList(screen, form, label)
        open("Місто реєстрації власника")
        assertTrue(Phone.press(top(), city.name))
        Phone.settle(3)
        open("Умови страхування")
        assertTrue(Phone.press(top(), condition.description))
        Phone.settle(3)
        open("Страхова сума")
        assertTrue(top().findViewById<RecyclerView>(R.id.rvItems).getChildAt(server.state.miniKaskoSums.indexOf(sum)).click())
        Phone.settle(3)
        assertTrue(Phone.press(form, "Далі"))
        Phone.settle(5)
        // a car of the family the bank does not know: the client enters it by hand from the bank's catalogue
        val brand = server.state.carCatalog.keys.elementAt(1)
        val model = server.state.carCatalog.getValue(brand)[1]
        fun pick(field: Int, item: String) {
            assertTrue(form.findViewById<View>(field).findViewById<View>(R.id.textView).click())
            Phone.settle(3)
            assertTrue(shown(screen).toString(), Phone.press(topScreen(screen).requireView(), item))
            Phone.settle(3)
        }
        pick(R.id.tietCarBrand, brand)
        pick(R.id.tietCarModel, model)
        pick(R.id.tietCarType, server.state.carTypes.first().name)
        Phone.typeInto(form.findViewById(R.id.tietCarVinNumber), "TMBAG7NE1J0123456")
        Phone.typeInto(form.findViewById(R.id.tietCarYear), "2018")
        Phone.settle(1)
        assertTrue(Phone.press(form, "Далі"))
        Phone.settle(6)

        val insurer = server.state.insurers.minBy { BankState.miniKaskoPrice(it, condition, sum) }
        val price = BankState.miniKaskoPrice(insurer, condition, sum)
        assertTrue(shown(screen).toString(), topScreen(screen) is MiniCaskoCompanyListFragment)
        Phone.frames(top())
        assertTrue(Phone.tap(top(), insurer.name))
        Phone.settle(5)
        assertTrue(shown(screen).toString(), topScreen(screen) is MiniCaskoInfoPolisFragment)
        assertTrue(Phone.press(top(), "Далі"))
        Phone.settle(5)
        assertTrue(shown(screen).toString(), topScreen(screen) is MiniKackoPayFragment)
        assertTrue(shown(screen).containsAll(listOf(insurer.name, "${price.toInt()} грн")))

        val card = server.state.cards.first()
        val before = card.balance
        payWithSmsCode(screen)

        val policy = server.state.policies.single { it.type == "mini_kasko" }
        val car = policy.car!!
        assertEquals(listOf("PAID", insurer, condition, sum, card.hashPan, plate, brand, model, "TMBAG7NE1J0123456", 2018),
            listOf(policy.status, policy.insurer, policy.condition, policy.insuranceSum, policy.hashPan, car.number, car.brand, car.model, car.vin, car.makeYear))
        assertEquals(before.subtract(price), card.balance)
        assertTrue(shown(screen).toString(), topScreen(screen) is SuccessAddMiniKaskoFragment)
        assertTrue(shown(screen).contains("Поліс ${policy.number} оформлено"))

        assertTrue(Phone.press(top(), "До полісів"))
        Phone.settle(6)
        assertTrue(topScreen(screen) is InsuranceFragment)
        val policies = Phone.shownAmounts(top())
        assertTrue(policies.toString(), policies.containsAll(listOf("Міні-КАСКО ${insurer.name}, ${car.number}", Phone.hryvnias(price))))
    }

    /**
     * The phone turned while Mini-KASKO's list of what the policy covers is open: the form is made anew from its saved
     * state, and the condition picked from the list it opens again shows on the form.
     */
    @Test
    fun miniKaskoConditionsWhenThePhoneTurns() {
        openFromMore("Страхування")
        fun top() = topScreen(screenController.get()).requireView()
        assertTrue(Phone.press(top(), "Міні-КАСКО"))
        Phone.settle(6)
        assertTrue(shown(screenController.get()).toString(), topScreen(screenController.get()) is PreviewMiniCaskoFragment)
        assertTrue(Phone.press(top(), "Далі"))
        Phone.settle(2)
        fun open(label: String) = openMiniKaskoList(screenController.get(), top(), label)
        Phone.typeInto(top().findViewById(R.id.etNumberCar), "KA5555KA")
        Phone.settle(2)
        open("Місто реєстрації власника")
        assertTrue(Phone.press(top(), server.state.osagoCities.first().name))
        Phone.settle(3)
        open("Умови страхування")

        // the phone turned: the activity, its screens and the list made anew from their saved state
        screenController = turnThePhone()
        assertTrue(Phone.settleUntil(3) { topScreen(screenController.get()) is MiniCaskoManualEnterFragment })
        val form = top()
        open("Умови страхування")
        val condition = server.state.miniKaskoConditions.first()
        assertTrue(Phone.press(top(), condition.description))
        Phone.settle(3)
        assertTrue(Phone.shownTexts(form).toString(), condition.description in Phone.shownTexts(form))
    }

    /** On Mini-KASKO's [form] (in [screen]), the row labelled [label]: its list comes from the bank and opens as it comes. */
    private fun openMiniKaskoList(screen: FragmentEnvironment, form: View, label: String) {
        fun row(v: View): View? = if (v is TextView && v.hint?.toString() == label && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        assertTrue(generateSequence(row(form)) { it.parent as? View }.first { it.hasOnClickListeners() }.click())
        Phone.settle(3)
        assertTrue(shown(screen).toString(), topScreen(screen) is DialogFragment)
    }

    /** "Оплатити" on the pay screen: the contract's "Далі", the bank's SMS code typed, "Оплатити". */
    private fun payWithSmsCode(screen: FragmentEnvironment) {
        assertTrue(Phone.press(topScreen(screen).requireView(), "Оплатити"))
        Phone.settle(6)
        assertTrue(shown(screen).toString(), topScreen(screen) is ContractBottomSheetDialog)
        assertTrue(Phone.press(topScreen(screen).requireView(), "Далі"))
        Phone.settle(5)
        val sms = topScreen(screen) as EnterSmsCodeBottomSheetInsurance
        val otp = Phone.editTexts(sms.requireView().findViewById(R.id.otpView))
        server.state.lastOtp().forEachIndexed { i, c -> otp[i].setText(c.toString()) }
        Phone.settle(1)
        assertTrue(Phone.press(sms.requireView(), "Оплатити"))
        Phone.settle(8)
    }
}
