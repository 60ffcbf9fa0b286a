package ua.com.welnolor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.CheckBox
import android.widget.CompoundButton
import bankapi.BankState
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.deposits.DepositsFragment
import ua.com.welnolor.core.modules.main.deposits.archive.DepositsArchiveFragment
import ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.OpenCurrencyDepositConfirmFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.SuccessOpenMoneyboxFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.RoundPaymentDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.SelectMoneyboxConditionsFragment
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoFragment
import ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation.RejectLongationFragment
import ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation.RejectLongationSuccessFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositFragment
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.DepositPredictedStatementFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.SuccessOpenDepositFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.confirm.ConfirmOpenDepositFragment
import ua.com.welnolor.core.modules.main.deposits.refill.DepositRefillFragment
import ua.com.welnolor.core.modules.main.deposits.statement.DepositStatementFragment
import ua.com.welnolor.core.modules.main.deposits.widget.ChangeNameDialog
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationFragment
import ua.com.welnolor.core.modules.main.deposits.withdrawal.TerminationSuccessFragment
import ua.com.welnolor.core.modules.main.deposits.widget.PreviewContractBottomSheet
import ua.com.welnolor.core.modules.main.deposits.widget.SelectCardDepositBottomSheet
import ua.com.welnolor.core.modules.main.regularPayments.CreateDepositRegularRefillFragment
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.modules.main.sendContract.SendToEmailFragment
import ua.com.welnolor.views.LargeToolbar
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/**
 * The deposits tab from the app's start: the client's deposits as the bank holds them, one deposit's page and what
 * the client does with it, and a new deposit opened.
 */
class DepositsJobTest : PhoneJobTest() {
    /**
     * "Депозити" on the bottom bar lists the client's deposit (name, contract, balance, the total);
     * "За довіреністю" lists the deposit of another client that the client manages by proxy, with its owner;
     * tapping the client's own deposit opens its page with its term, rate and the days the money may be taken out
     * at its end. "Поповнити": 5000 from the client's card, without commission, raise the deposit's balance; "Регулярне
     * поповнення" has the bank take 1000 from the card every month from a day the client picks; its statement
     * shows the top-up and goes to the client's e-mail; the forecast shows the interest of the months to come; the
     * contract goes to the client's e-mail; the client names the deposit, has its interest added to it instead of
     * paid to the card, turns its prolongation off and ends it early, its balance back to the card. Back on the tab,
     * "Відкрити депозит онлайн" opens the form with the bank's default deposit: 10 000 for 6 months from the card,
     * its contract read and accepted, the deposit is opened and the card debited; the archive lists the one ended.
     * "Скарбничка" opens a moneybox with 500 from the card, and "Строковий валютний депозит" a deposit of 100 dollars
     * bought from the hryvnia card at the bank's rate; the tab lists both, and on the moneybox's page the card is added
     * to it with its rule (spending rounded up to 10 hryvnias), which the page then shows with the card. The
     * bank's default deposit once more, "З картки іншого банку": its contract accepted, the bank's payment page takes
     * another bank's card and sends the browser back to the app, which shows the deposit's contract and account and the
     * payer's fee; the bank opened it with the 10 000 paid there, taking nothing from the client's cards.
     */
    @Test
    fun deposits() {
        val main = openMainScreen()
        Phone.settle(6)
        val root = main.window.decorView
        assertTrue(openTab(main, "Депозити") is DepositsFragment)
        val deposit = server.state.deposits.single()
        val balance = Phone.hryvnias(deposit.balance)
        val list = Phone.shownAmounts(root)
        assertTrue(list.toString(), deposit.title in list && deposit.contractRef in list && balance in list &&
            "Загальна сума депозитів $balance" in list)

        // the deposits the client holds by proxy, each with its owner
        assertTrue(Phone.tap(root, "За довіреністю"))
        Phone.settle(2)
        val linked = server.state.linkedDeposits.single()
        val proxied = Phone.shownAmounts(root)
        assertTrue(proxied.toString(), "Від ${linked.grantor}" in proxied && Phone.hryvnias(linked.balance) in proxied &&
            deposit.contractRef !in proxied)
        assertTrue(Phone.tap(root, "Мої депозити"))
        Phone.settle(1)

        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(root, deposit.title))
        Phone.settle(4)
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        assertTrue(screen.supportFragmentManager.fragments.any { it is DepositInfoFragment })
        val page = Phone.shownAmounts(screen.window.decorView)
        assertTrue(page.toString(), deposit.contractRef in page && "${deposit.termMonth} міс." in page &&
            deposit.rate.toDouble().toString() in page)
        val day = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        val withdraw = "Зняття доступне з ${day.format(Date(deposit.dateEnd))} до " +
            day.format(Date(deposit.dateEnd + deposit.withdrawDays * 86_400_000L))
        assertTrue(page.toString(), withdraw in page)
        val pageRoot = screen.window.decorView

        // top-up from the card
        assertTrue(Phone.press(pageRoot, "Поповнити"))
        Phone.settle(3)
        assertTrue(topScreen(screen) is DepositRefillFragment)
        Phone.typeInto(pageRoot.findViewById(R.id.amountInput), "5000")
        Phone.settle(2)
        val before = deposit.balance
        topScreen(screen).requireView().findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        assertEquals(before.add(BigDecimal("5000.00")), deposit.balance)
        val debit = server.state.operations.last()
        assertTrue(debit.purpose, debit.amount == BigDecimal("-5000.00") && deposit.contractRef in debit.purpose)
        // back on the deposit's page, told what the bank did
        val told = screen.supportFragmentManager.fragments.filterIsInstance<InAppFragmentDialog>().single()
        assertEquals("Депозит поповнено на 5000.00 UAH", told.requireArguments().getString("label"))
        assertTrue(screen.supportFragmentManager.fragments.any { it is DepositInfoFragment && it.isResumed })

        // a regular top-up: 1000 from the card every month from a day the client picks
        assertTrue(Phone.press(pageRoot, "Регулярне поповнення"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is CreateDepositRegularRefillFragment)
        Phone.frames(pageRoot)
        // (the form's regularity lies below the screen: the client scrolls down to it)
        assertTrue(scrollList(pageRoot, 2))
        Phone.frames(pageRoot)
        assertTrue(tapHolder(pageRoot, "Регулярність"))
        Phone.settle(1)
        val regularity = screen.supportFragmentManager.fragments.filterIsInstance<RegularityBottomSheetDialog>().single().requireView()
        fun days(v: View): List<View> = if (v.id == R.id.dateTv && v.isEnabled && v.isShown) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { days(g.getChildAt(it)) } }.orEmpty()
        days(regularity).first().click()
        regularity.findViewById<View>(R.id.tvSave).click()
        Phone.frames(pageRoot)
        assertTrue(Phone.tap(pageRoot, "Створити"))
        Phone.settle(2)
        val regular = server.state.regularPayments.single { it.creditValue == deposit.contractRef }
        assertTrue(regular.amount.compareTo(BigDecimal(1000)) == 0 && regular.period == "month" &&
            regular.dateStart.isAfter(LocalDate.now()))
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // its statement, and the statement to the client's e-mail
        assertTrue(Phone.press(pageRoot, "Виписка"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is DepositStatementFragment)
        Phone.frames(pageRoot)
        val statement = Phone.shownAmounts(pageRoot)
        assertTrue(statement.toString(), statement.any { it.startsWith("Поповнення з картки") } &&
            "Відкриття депозиту" in statement)
        assertTrue(Phone.tap(pageRoot, "Надіслати на e-mail"))
        Phone.settle(1)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        Phone.frames(sheet)
        assertTrue(Phone.shownTexts(sheet).toString(), server.state.client.email in Phone.shownTexts(sheet))
        assertTrue(Phone.tap(sheet, "Надіслати"))
        Phone.frames(sheet)
        Phone.settle(1)
        assertEquals(server.state.client.email, server.state.letters.single().to)
        assertTrue(server.state.letters.single().subject.startsWith("Виписка за депозитом ${deposit.contractRef}"))
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // what it will pay: the interest of each month to come
        assertTrue(Phone.press(pageRoot, "Прогноз виплат"))
        Phone.settle(1)
        assertTrue(topScreen(screen) is DepositPredictedStatementFragment)
        Phone.frames(pageRoot)
        val month = deposit.balance.multiply(deposit.rate).movePointLeft(2).divide(BigDecimal(12), 2, RoundingMode.HALF_UP)
        val predicted = Phone.shownAmounts(pageRoot)
        assertTrue(predicted.toString(), "Виплата відсотків на картку" in predicted && predicted.any { Phone.hryvnias(month) in it })
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // the contract to the client's e-mail
        assertTrue(Phone.press(pageRoot, "Договір"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is SendToEmailFragment)
        pageRoot.findViewById<View>(R.id.tvAction).click()
        Phone.settle(2)
        assertEquals("Договір депозиту ${deposit.contractRef}", server.state.letters.last().subject)
        assertTrue(topScreen(screen) is DepositInfoFragment)

        // the client's name for it
        // (the edit icon is the last item of the page's toolbar menu)
        val toolbar = topScreen(screen).requireView().findViewById<LargeToolbar>(R.id.toolbarView)
        val bar = generateSequence(listOf<View>(toolbar)) { views -> views.flatMap { v ->
            if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<Toolbar>().first()
        assertTrue(bar.menu.performIdentifierAction(bar.menu.getItem(bar.menu.size() - 1).itemId, 0))
        Phone.settle(1)
        val rename = screen.supportFragmentManager.fragments.filterIsInstance<ChangeNameDialog>().single()
        rename.requireView().findViewById<EditText>(R.id.etField).setText("На відпустку")
        rename.requireView().findViewById<View>(R.id.tvSave).click()
        Phone.settle(2)
        assertEquals("На відпустку", deposit.titleClient)

        // the interest added to the deposit
        pageRoot.findViewById<View>(R.id.cardView).click()
        Phone.settle(1)
        val strategy = screen.supportFragmentManager.fragments.filterIsInstance<SelectCardDepositBottomSheet>().single()
        strategy.requireView().findViewById<View>(R.id.tvAddToDeposit).click()
        strategy.requireView().findViewById<View>(R.id.tvSave).click()
        Phone.settle(2)
        assertEquals(null, deposit.interestHashPan)

        // the prolongation off: at its end the money goes to the card
        assertTrue(Phone.press(pageRoot, "Вимкнути пролонгацію"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is RejectLongationFragment)
        topScreen(screen).requireView().findViewById<View>(R.id.tvAction).click()
        Phone.settle(2)
        assertTrue(topScreen(screen) is RejectLongationSuccessFragment)
        assertTrue(!deposit.prolongation && server.state.card(deposit.payoutHashPan).currencyCode == 980)
        screen.onBackPressedDispatcher.onBackPressed()
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // ended early: its balance back to the card
        assertTrue(Phone.press(pageRoot, "Розірвати"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is DepositTerminationFragment)
        val ended = deposit.balance
        assertTrue(Phone.shownAmounts(pageRoot).toString(), Phone.hryvnias(ended) in Phone.shownAmounts(pageRoot))
        pageRoot.findViewById<View>(R.id.btnNext).click()
        Phone.settle(3)
        assertTrue(topScreen(screen) is TerminationSuccessFragment)
        val back = server.state.operations.last()
        assertTrue(back.purpose, back.amount == ended && deposit.contractRef in back.purpose && deposit.dateClose > 0)

        // a new deposit, opened from the deposits tab
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(root, "Відкрити депозит онлайн"))
        Phone.settle(2)
        val opening = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(2)
        assertTrue(topScreen(opening) is OpenDepositFragment)
        val product = server.state.depositProducts.single { it.currencyCode == 980 && it.isDefault }
        assertEquals(product.defaultAmount, opening.findViewById<EditText>(R.id.etAmount).text.toString())
        assertTrue(Phone.press(opening.window.decorView, "Продовжити"))
        Phone.settle(3)
        val confirm = topScreen(opening)
        assertTrue(confirm is ConfirmOpenDepositFragment)
        val terms = Phone.shownAmounts(confirm.requireView())
        assertTrue(terms.toString(), "${product.termMonth} міс." in terms && "10 000.00 ₴" in terms)
        confirm.requireView().findViewById<CheckBox>(R.id.cbTerms).isChecked = true
        Phone.settle(1)
        assertTrue(Phone.press(confirm.requireView(), "Продовжити"))
        Phone.settle(3)
        assertEquals("depositContract", server.state.certificates.values.last().kind)
        val contract = opening.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheet>().single()
        val payer = server.state.card(server.state.depositOrders.values.single().hashPan)
        val paid = payer.balance
        contract.requireView().findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        assertTrue(topScreen(opening) is SuccessOpenDepositFragment)
        val opened = server.state.deposits.last()
        assertTrue(Phone.shownTexts(opening.window.decorView).contains("Депозит «${product.title}» відкрито"))
        assertEquals(BigDecimal("10000.00") to product.termMonth, opened.balance to opened.termMonth)
        assertEquals(paid.subtract(BigDecimal("10000.00")), payer.balance)

        // the archive: the deposit ended early
        assertTrue(Phone.press(opening.window.decorView, "Архів депозитів"))
        Phone.settle(2)
        assertTrue(topScreen(opening) is DepositsArchiveFragment)
        Phone.frames(opening.window.decorView)
        val archive = Phone.shownTexts(opening.window.decorView)
        assertTrue(archive.toString(), "На відпустку (${deposit.title})" in archive && deposit.contractRef in archive.joinToString())

        // a moneybox opened with 500 from the card
        val held = payer.balance
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(root, "Скарбничка"))
        Phone.settle(2)
        val box = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        assertTrue(topScreen(box) is OpenMoneyboxFragment)
        // below the minimum of 100 a name typed keeps the moneybox closed
        Phone.typeInto(box.findViewById(R.id.etAmount), "50")
        Phone.typeInto(box.findViewById(R.id.etName), "На море")
        Phone.settle(1)
        assertFalse(box.findViewById<View>(R.id.tvAction).isEnabled)
        Phone.typeInto(box.findViewById(R.id.etAmount), "500")
        box.findViewById<View>(R.id.tvAction).click()
        Phone.settle(2)
        val boxTerms = topScreen(box).requireView()
        boxTerms.findViewById<CheckBox>(R.id.cbTerms).isChecked = true
        boxTerms.findViewById<View>(R.id.tvAction).click()
        Phone.settle(3)
        box.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheet>().single().requireView()
            .findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        assertTrue(topScreen(box) is SuccessOpenMoneyboxFragment)
        val moneybox = server.state.deposits.last()
        assertEquals(BankState.MONEYBOX to BigDecimal("500.00"), moneybox.productCode to moneybox.balance)

        // a dollar deposit of 100 bought from the hryvnia card at the bank's rate
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(root, "Строковий валютний депозит"))
        Phone.settle(2)
        val usd = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        val usdRoot = usd.window.decorView
        assertTrue(Phone.type(usdRoot, "100"))
        Phone.settle(1)
        assertTrue(Phone.tap(usdRoot, "Продовжити"))
        Phone.settle(3)
        assertTrue(topScreen(usd) is OpenCurrencyDepositConfirmFragment)
        val cost = server.state.rate("UAH", "USD").cost(BigDecimal(100))
        assertTrue(Phone.shownAmounts(usdRoot).toString(), Phone.hryvnias(cost) in Phone.shownAmounts(usdRoot))
        assertTrue(Phone.toggle(usdRoot))
        Phone.settle(1)
        assertTrue(Phone.tap(usdRoot, "Відкрити депозит"))
        Phone.settle(3)
        usd.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheet>().single().requireView()
            .findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        val dollars = server.state.deposits.last()
        assertTrue(shown(usd).toString(), "Депозит «${dollars.title}» відкрито" in shown(usd))
        assertEquals(840 to BigDecimal("100.00"), dollars.currencyCode to dollars.balance)
        assertEquals(held.subtract(BigDecimal("500.00")).subtract(cost), payer.balance)

        // both listed on the tab; on the moneybox's page the card added to it, rounding its spending up to 10
        openTab(main, "Кредити")
        openTab(main, "Депозити")
        assertTrue(Phone.shownTexts(root).toString(), moneybox.title in Phone.shownTexts(root) && dollars.contractRef in Phone.shownTexts(root))
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(root, moneybox.title))
        Phone.settle(4)
        val boxPage = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        boxPage.findViewById<View>(R.id.tvSelectConditions).click()
        Phone.settle(2)
        val conditions = topScreen(boxPage).requireView()
        assertTrue(topScreen(boxPage) is SelectMoneyboxConditionsFragment)
        switchOn(conditions, "Округлення витрат")
        val round = boxPage.supportFragmentManager.fragments.filterIsInstance<RoundPaymentDialog>().single().requireView()
        round.findViewById<View>(R.id.llRoundTo10).click()
        round.findViewById<View>(R.id.tvSave).click()
        Phone.settle(1)
        conditions.findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        assertTrue(topScreen(boxPage) is DepositInfoFragment)
        val rule = moneybox.rules.single()
        assertEquals(listOf("day_round", 10, payer.hashPan), listOf(rule.type, rule.amount, rule.hashPan))
        Phone.frames(boxPage.window.decorView)
        val boxShown = Phone.shownTexts(boxPage.window.decorView)
        assertTrue(boxShown.toString(), "до 10 грн" in boxShown && payer.name in boxShown)

        // the default deposit paid in from another bank's card on the bank's payment page, opened once paid there
        Phone.installBrowser()
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(root, "Відкрити депозит онлайн"))
        Phone.settle(2)
        val agController = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup()
        val ag = agController.get()
        Phone.settle(2)
        assertTrue(Phone.press(ag.window.decorView, "Продовжити"))
        Phone.settle(3)
        val agConfirm = topScreen(ag).requireView()
        agConfirm.findViewById<CheckBox>(R.id.cbTerms).isChecked = true
        assertTrue(agConfirm.findViewById<View>(R.id.clAgOpen).let { it.isShown && it.click() })
        Phone.settle(3)
        ag.supportFragmentManager.fragments.filterIsInstance<PreviewContractBottomSheet>().single().requireView()
            .findViewById<View>(R.id.tvNext).click()
        Phone.settle(6)
        val agPage = generateSequence { shadowOf(ag).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_VIEW }
        val balances = server.state.cards.map { it.balance }
        val paidOn = Phone.payOnPage(agPage.intent.dataString!!, "pan=4111111111111111&expiry=12%2F28&cvv=123")
        agController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(paidOn)).addCategory(Intent.CATEGORY_BROWSABLE))
        shadowOf(ag).receiveResult(agPage.intent, Activity.RESULT_CANCELED, null)
        Phone.settle(6)
        val agOpened = server.state.deposits.last()
        val agTold = "Договір ${agOpened.contractRef}, рахунок ${agOpened.iban}; комісія платника 100.00 ₴"
        assertTrue(Phone.shownTexts(ag.window.decorView).toString(), agTold in Phone.shownTexts(ag.window.decorView))
        assertEquals(listOf(product.productCode, BigDecimal("10000.00"), "Відкриття депозиту з картки іншого банку 4111 **** **** 1111"),
            listOf(agOpened.productCode, agOpened.balance, agOpened.statement[0].title))
        assertEquals(balances, server.state.cards.map { it.balance })
    }

    /**
     * A deposit's page, its name being changed when the phone turns: the page comes back from its saved state, the
     * edit icon opens the name's dialog again, and the name saved (the product's own, here) is the deposit's at the bank.
     */
    @Test
    fun renameWhenThePhoneTurns() {
        val main = openMainScreen()
        Phone.settle(6)
        assertTrue(openTab(main, "Депозити") is DepositsFragment)
        val list = Phone.shownAmounts(main.window.decorView)
        val deposit = server.state.deposits.first { it.contractRef in list }
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.press(main.window.decorView, deposit.contractRef))
        Phone.settle(4)
        val intent = shadowOf(main).nextStartedActivity
        var controller = Robolectric.buildActivity(FragmentEnvironment::class.java, intent).setup()
        Phone.settle(4)
        fun screen() = controller.get()
        fun rename() = screen().supportFragmentManager.fragments.filterIsInstance<ChangeNameDialog>().singleOrNull()
        // (the edit icon is the last item of the page's toolbar menu)
        fun openRename() {
            val toolbar = topScreen(screen()).requireView().findViewById<LargeToolbar>(R.id.toolbarView)
            val bar = generateSequence(listOf<View>(toolbar)) { views -> views.flatMap { v ->
                if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<Toolbar>().first()
            assertTrue(bar.menu.performIdentifierAction(bar.menu.getItem(bar.menu.size() - 1).itemId, 0))
            Phone.settle(1)
        }
        assertTrue(topScreen(screen()) is DepositInfoFragment)
        openRename()
        assertTrue(rename() != null)

        // the phone turned: the activity, its screens and the dialog made anew from their saved state
        controller = turnThePhone(controller)
        Phone.settle(4)
        assertTrue(topScreen(screen()) is DepositInfoFragment)
        if (rename() == null) openRename()
        rename()!!.requireView().findViewById<EditText>(R.id.etField).setText(deposit.title)
        assertTrue(rename()!!.requireView().findViewById<View>(R.id.tvSave).click())
        Phone.settle(2)
        assertEquals(deposit.title, deposit.titleClient)
    }

    /** Turns on the switch of the row titled [title] under [root], by a touch as a finger gives it. */
    private fun switchOn(root: View, title: String) {
        val switch = generateSequence(Phone.label(root, title) as View?) { it.parent as? View }
            .firstNotNullOf { it.findViewById<CompoundButton>(R.id.swTermination) }
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            switch.dispatchTouchEvent(MotionEvent.obtain(at, at, action, switch.width / 2f, switch.height / 2f, 0))
        }
        Phone.settle(1)
    }

    /** Scrolls the first Compose list under [view] to its item [index]. */
    private fun scrollList(view: View, index: Int): Boolean {
        if (view is RootForTest) {
            val list = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            if (list != null) return list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (scrollList(view.getChildAt(i), index)) return true
        return false
    }

    /** Taps the Compose element that holds the text [text] (a card whose whole face is its button). */
    private fun tapHolder(view: View, text: String): Boolean {
        if (view is RootForTest) {
            val label = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            val holder = generateSequence(label) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (holder != null) return holder.click()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tapHolder(view.getChildAt(i), text)) return true
        return false
    }
}
