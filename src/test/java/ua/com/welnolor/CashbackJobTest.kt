package ua.com.welnolor

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import androidx.viewpager2.widget.ViewPager2
import bankapi.BankState
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.bolt.BoltInfoFragment
import ua.com.welnolor.core.modules.main.deposits.widget.EnterSmsCodeBottomSheet
import ua.com.welnolor.core.modules.main.discount.ABDiscountFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.LoyaltyProgramAtbFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.analytics.LoyaltyProgramAtbAnalyticsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.LoyaltyProgramAtbRankingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.CashbackCategoriesHistoryPageFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.CashbackCategoriesPageFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages.CashbackStatementsPageFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.statements.CashbackStatementFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.success.CashbackPayoutSuccessFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.info.LoyaltyProgramInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.CashbackMadeUaInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.CashbackMadeUaListFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.NoCardMadeUaFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.SuccessConnectToProgramFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.dialog.BottomInfoDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info.SmartCashbackPartnerInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.LoyaltyProgramVygodaFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.barcode.VygodaBarcodeDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.success.VygodaPayoutSuccessFragment
import ua.com.welnolor.core.modules.main.partners.UkrainianPartnersFragment
import ua.com.welnolor.views.motion.ToolbarView
import java.math.BigDecimal

/** The cashback tab from the app's start: the client's cashback as the bank holds it, the month's categories chosen, its history and payout. */
class CashbackJobTest : PhoneJobTest() {
    /**
     * "Кешбек" on the bottom bar lists the client's cashback program with the amount accumulated;
     * tapping it opens the cashback page with that amount and the bank's categories with their percents;
     * the client ticks two categories and presses "Обрати категорії": the bank holds the choice, and the
     * page lists only the chosen categories. The history page shows the months before with each category's
     * cashback, and a category tapped, the purchases that brought it; the next page, the cashback paid out.
     * The client asks to pay out the cashback accumulated, sees it less taxes, closes (the bank drops the
     * payout), asks again and goes on: the card gets the cashback less taxes, the cashback is paid out.
     * Back on the programs, "Смарт-кешбек" shows the shops' cashback the client may pay out and that still waiting,
     * the popular shops' percents; the waiting purchases; a popular shop's page; the payouts before; the client pays out
     * what may be: the card gets it less taxes. "Національний кешбек" shows what the state paid and what is accumulated,
     * the purchases that brought it and the client's rating (opened, the ranking); its info icon opens the bank's page
     * about it; under its question mark the client turns the consent to its terms off: the bank keeps it.
     * "Знижки в магазинах" shows what the ATB discount card saved, the rating and the purchases at ATB; its analytics,
     * all time, what was spent and saved by goods group. "Бонусна програма" shows the «Вигода» bonuses active and
     * waiting, the purchases at Epicentr, and under the barcode icon the client's barcode with the bonuses; its info icon
     * opens the bank's page about it; the active bonuses paid out from their sheet: the card gets them less taxes at once,
     * and the bank holds them spent; the page opened again, the sheet names the least sum paid out, its button off.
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
        val cashback = screen.supportFragmentManager.fragments.first { it is CashbackFragment } as CashbackFragment
        fun page(type: Class<*>) = cashback.childFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        val chosen = Phone.shownTexts(page(CashbackCategoriesPageFragment::class.java))
        assertTrue(chosen.toString(), "Кафе та ресторани" in chosen && "Таксі" in chosen && "Змінити" in chosen)
        assertFalse(chosen.toString(), "АЗС" in chosen || "Аптеки" in chosen)

        // the months before: each category's cashback; a category's purchases that brought it
        root.findViewById<ViewPager2>(R.id.vpCashback).currentItem = 1
        Phone.settle(1)
        val lastMonth = state.cashbackMonths.last()
        val months = Phone.shownAmounts(page(CashbackCategoriesHistoryPageFragment::class.java))
        assertTrue(months.toString(), "Накопичено ${Phone.hryvnias(lastMonth.total())}" in months &&
            state.cashbackMonths.all { month -> month.categories.all { Phone.hryvnias(it.amount()) in months } })
        val taxi = lastMonth.categories.first { it.category.title == "Таксі" }
        assertTrue(Phone.press(page(CashbackCategoriesHistoryPageFragment::class.java), "Таксі"))
        Phone.settle(2)
        assertTrue(topScreen(screen) is CashbackStatementFragment)
        val purchases = Phone.shownAmounts(topScreen(screen).requireView())
        assertTrue(purchases.toString(), taxi.purchases.all { it[0] in purchases && Phone.hryvnias(BigDecimal(it[2])) in purchases })
        screen.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // the cashback paid out to the card before, by month
        root.findViewById<ViewPager2>(R.id.vpCashback).currentItem = 2
        Phone.settle(1)
        val withdrawals = Phone.shownAmounts(page(CashbackStatementsPageFragment::class.java))
        assertTrue(withdrawals.toString(), state.cashbackPayouts.filter { !it.smart }.all { "Виведено ${Phone.hryvnias(it.amount)}" in withdrawals })

        // paying out the cashback accumulated: the client cancels once, then confirms; the card gets it less taxes
        root.findViewById<ViewPager2>(R.id.vpCashback).currentItem = 0
        Phone.settle(1)
        val card = state.cards[0]
        val before = card.balance
        val current = state.cashbackCurrent
        val withdrawn = state.cashbackWithdrawn
        assertTrue(root.findViewById<View>(R.id.tvPayoutCashback).click())
        Phone.settle(2)
        assertTrue(topScreen(screen) is CashbackPayoutSuccessFragment)
        val payout = state.cashbackPayouts.last()
        val check = Phone.shownAmounts(topScreen(screen).requireView())
        assertTrue(check.toString(), Phone.hryvnias(current) in check && Phone.hryvnias(payout.taxPdfo + payout.taxMilitary) in check &&
            Phone.hryvnias(payout.credited()) in check)
        assertTrue(Phone.press(topScreen(screen).requireView(), "Закрити"))
        Phone.settle(1)
        assertEquals("CANCELED", payout.status)
        assertEquals(before, card.balance)
        assertTrue(topScreen(screen) is CashbackFragment)
        assertTrue(root.findViewById<View>(R.id.tvPayoutCashback).click())
        Phone.settle(2)
        assertTrue(Phone.press(topScreen(screen).requireView(), "На головну"))
        Phone.settle(1)
        assertEquals("DONE", state.cashbackPayouts.last().status)
        assertEquals(before + state.cashbackPayouts.last().credited(), card.balance)
        assertEquals(0, state.cashbackCurrent.signum())
        assertEquals(withdrawn + current, state.cashbackWithdrawn)
        assertTrue(screen.isFinishing)

        // Smart cashback: what may be paid out and what waits for the shops, the shops; the purchases waiting; a shop's page
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.tap(main.window.decorView, "Смарт-кешбек"))
        Phone.settle(3)
        val smart = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(4)
        assertTrue(topScreen(smart) is SmartCashbackFragment)
        val smartRoot = smart.window.decorView
        val available = state.smartCashbackAvailable()
        val smartPage = Phone.shownAmounts(smartRoot)
        assertTrue(smartPage.toString(), smartPage.containsAll(listOf(Phone.hryvnias(available), Phone.hryvnias(state.smartCashbackInactive())) +
            state.smartPartners.filter { it.popular }.map { "${it.percent.toPlainString()}%" }))
        assertTrue(smartRoot.findViewById<View>(R.id.cvInactiveScoresContainer).click())
        Phone.settle(2)
        val waiting = state.smartPurchases.single { !it.available() }
        val pending = Phone.shownAmounts(topScreen(smart).requireView())
        assertTrue(pending.toString(), pending.containsAll(listOf(waiting.partner.name, Phone.hryvnias(waiting.amount), Phone.hryvnias(waiting.cashback))))
        smart.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        val rozetka = state.smartPartners.first()
        assertTrue(Phone.press(smartRoot, "${rozetka.percent.toPlainString()}%"))
        Phone.settle(2)
        assertTrue(topScreen(smart) is SmartCashbackPartnerInfoFragment)
        assertTrue(Phone.shownTexts(topScreen(smart).requireView()).toString(), "Кешбек ${rozetka.percent.toPlainString()}%" in Phone.shownTexts(topScreen(smart).requireView()))
        smart.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // its payouts before, then the client pays out what may be: the card gets it less taxes
        assertTrue(smartRoot.findViewById<View>(R.id.cvAvailableCashbackContainer).click())
        Phone.settle(1)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivWithdrawalHistory).click())
        Phone.settle(2)
        val paidBefore = state.cashbackPayouts.single { it.smart }
        assertTrue(shown(smart).toString(), Phone.hryvnias(paidBefore.amount) in Phone.shownAmounts(topScreen(smart).requireView()))
        smart.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        val smartBefore = card.balance
        assertTrue(smartRoot.findViewById<View>(R.id.cvAvailableCashbackContainer).click())
        Phone.settle(1)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).click())
        Phone.settle(2)
        assertTrue(topScreen(smart) is CashbackPayoutSuccessFragment)
        val smartPayout = state.cashbackPayouts.last()
        assertEquals(true to available, smartPayout.smart to smartPayout.amount)
        assertTrue(Phone.press(topScreen(smart).requireView(), "На головну"))
        Phone.settle(1)
        assertEquals(smartBefore + smartPayout.credited(), card.balance)
        assertEquals(0, state.smartCashbackAvailable().signum())

        // the national cashback: what the state paid and what is accumulated, the purchases that brought it; the rating;
        // the client turns the consent to its terms off in its info
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(Phone.tap(main.window.decorView, "Національний кешбек"))
        Phone.settle(2)
        val national = Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.settle(3)
        assertTrue(topScreen(national) is CashbackMadeUaListFragment)
        val nationalRoot = national.window.decorView
        val purchase = state.operations.single { it.nationalCashback != null }
        val nationalPage = Phone.shownAmounts(nationalRoot)
        assertTrue(nationalPage.toString(), nationalPage.containsAll(listOf(Phone.hryvnias(state.nationalCashbackPaid),
            Phone.hryvnias(purchase.nationalCashback!!), purchase.purpose, "Ви отримали більше кешбеку, ніж ${state.nationalCashbackRanking}% клієнтів")))
        assertTrue(nationalRoot.findViewById<View>(R.id.llClientGlobalRating).click())
        Phone.settle(2)
        assertTrue(topScreen(national) is LoyaltyProgramAtbRankingFragment)
        national.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        // the toolbar's info icon: the bank's page about the program
        assertTrue(firstImageButton(nationalRoot.findViewById(R.id.toolbarView))!!.click())
        Phone.settle(2)
        val about = topScreen(national)
        assertTrue(about is CashbackMadeUaInfoFragment)
        assertEquals(state.infoPages.getValue("madeinua") + "?theme=light", about.requireArguments().getString(CashbackMadeUaInfoFragment.URL))
        // the page's web view is in place
        assertEquals(1, about.requireView().findViewById<ViewGroup>(R.id.webView).childCount)
        national.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)
        assertTrue(nationalRoot.findViewById<View>(R.id.ivQuest1).click())
        Phone.settle(1)
        val info = national.supportFragmentManager.fragments.filterIsInstance<BottomInfoDialog>().single().requireDialog().window!!.decorView
        Phone.frames(info)
        assertTrue(Phone.toggle(info))
        Phone.settle(1)
        assertFalse(state.nationalCashbackAccepted)

        // the discount card at ATB: what it saved, the client's rating, the purchases there; its analytics, all time, by goods group
        val atbPurchases = state.atbPurchases(0, 0)
        val saved = atbPurchases.sumOf { BankState.atbSaving(it) }
        val atb = program(main, "Знижки в магазинах")
        assertTrue(topScreen(atb) is LoyaltyProgramAtbFragment)
        val atbPage = Phone.shownAmounts(atb.window.decorView)
        assertTrue(atbPage.toString(), atbPage.containsAll(listOf(Phone.hryvnias(saved), "Покупка в АТБ",
            "Ви заощадили більше, ніж ${state.atbRanking}% клієнтів")) && "Покупка в Епіцентрі" !in atbPage)
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        assertTrue(atb.findViewById<View>(R.id.ivSpendingAnalytic).click())
        Phone.settle(2)
        assertTrue(topScreen(atb) is LoyaltyProgramAtbAnalyticsFragment)
        val tabs = atb.findViewById<TabLayout>(R.id.tabLayout)
        tabs.selectTab(tabs.getTabAt(1))
        Phone.settle(2)
        val analytics = Phone.shownAmounts(topScreen(atb).requireView())
        val positions = atbPurchases.flatMap { it.check }
        assertTrue(analytics.toString(), analytics.containsAll(listOf(Phone.hryvnias(atbPurchases.sumOf { it.amount.negate() }), Phone.hryvnias(saved)) +
            positions.groupBy { it.group }.flatMap { (group, each) -> listOf(group, Phone.hryvnias(each.sumOf { it.discount })) }))

        // the bonus program «Вигода»: its bonuses active and waiting; the purchases at Epicentr; the barcode at its tills
        val vygoda = program(main, "Бонусна програма")
        assertTrue(topScreen(vygoda) is LoyaltyProgramVygodaFragment)
        val bonuses = listOf(Phone.hryvnias(state.vygodaBonuses(true)), Phone.hryvnias(state.vygodaBonuses(false)))
        assertTrue(Phone.shownAmounts(vygoda.window.decorView).containsAll(bonuses))
        assertTrue(vygoda.findViewById<View>(R.id.cbEpicentr).click())
        Phone.settle(2)
        val epicentr = Phone.shownTexts(vygoda.window.decorView)
        assertTrue(epicentr.toString(), "Покупка в Епіцентрі" in epicentr && "Покупка в АТБ" !in epicentr)
        assertTrue(vygoda.findViewById<ToolbarView>(R.id.toolbarView).getEndBtn().click())
        Phone.settle(2)
        val barcode = vygoda.supportFragmentManager.fragments.filterIsInstance<VygodaBarcodeDialog>().single()
        assertEquals(state.vygodaBarcode, barcode.requireArguments().getString("BARCODE"))
        assertTrue(Phone.shownAmounts(barcode.requireDialog().window!!.decorView).containsAll(bonuses))
        barcode.dismiss()
        Phone.settle(1)
        // its ⓘ: the bank's page about the program
        assertTrue(vygoda.findViewById<ToolbarView>(R.id.toolbarView).findViewById<View>(R.id.ivBack).click())
        Phone.settle(2)
        val vygodaAbout = topScreen(vygoda)
        assertTrue(vygodaAbout is LoyaltyProgramInfoFragment)
        val vygodaPage = vygodaAbout.requireView().findViewById<ViewGroup>(R.id.webView).getChildAt(0) as WebView
        assertEquals(state.infoPages.getValue("cashback_vygoda") + "?theme=light", shadowOf(vygodaPage).lastLoadedUrl)
        vygoda.onBackPressedDispatcher.onBackPressed()
        Phone.settle(1)

        // the active bonuses paid out to the card, less taxes: they are spent
        val active = state.vygodaBonuses(true)
        val bonusesBefore = card.balance
        assertTrue(vygoda.findViewById<View>(R.id.cvAvailableCashbackContainer).click())
        Phone.settle(1)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).click())
        Phone.settle(2)
        assertTrue(topScreen(vygoda) is VygodaPayoutSuccessFragment)
        val bonusPayout = state.cashbackPayouts.last()
        assertTrue(shown(vygoda).toString(), Phone.shownAmounts(topScreen(vygoda).requireView())
            .containsAll(listOf("Кошти виведено", Phone.hryvnias(active), Phone.hryvnias(bonusPayout.credited()))))
        assertEquals(listOf(true, active, bonusesBefore + bonusPayout.credited()), listOf(bonusPayout.vygoda, bonusPayout.amount, card.balance))
        assertEquals(0, state.vygodaBonuses(true).signum())
        // the page again: its sheet names the least sum the bank pays out, and pays out nothing below it
        assertTrue(Phone.press(topScreen(vygoda).requireView(), "На головну"))
        Phone.settle(1)
        openTab(main, "Гаманець")
        assertTrue(openTab(main, "Кешбек") is LoyaltyProgramsFragment)
        val spent = program(main, "Бонусна програма")
        assertTrue(spent.findViewById<View>(R.id.cvAvailableCashbackContainer).click())
        Phone.settle(1)
        val sheet = ShadowDialog.getLatestDialog()
        val minimum = Phone.shownAmounts(sheet.window!!.decorView)
        assertTrue(minimum.toString(), "Мінімальна сума для виведення ${state.vygodaMinimum.toPlainString()}" in minimum)
        assertFalse(sheet.findViewById<View>(R.id.btnAction).isEnabled)
    }

    /**
     * The link abank24://JOIN_NATIONAL_CASHBACK opened from outside before the login: after it the app follows the
     * link and shows the national cashback's terms the bank gives; the client joins, confirms it with the code the bank
     * sent, and the app tells the client they joined, with the program's steps: the bank holds the terms accepted.
     */
    @Test
    fun joinNationalCashbackByLink() {
        server.state.nationalCashbackAccepted = false
        val login = openLink(Intent(Intent.ACTION_VIEW, Uri.parse("abank24://JOIN_NATIONAL_CASHBACK")))
        Robolectric.buildActivity(MainActivity::class.java, Phone.logIn(server, login)).setup()
        Phone.settle(8)
        val next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            .single { it.component?.className == FragmentEnvironment::class.java.name }
        val screen = Robolectric.buildActivity(FragmentEnvironment::class.java, next).setup().get()
        Phone.settle(4)
        assertTrue(topScreen(screen) is NoCardMadeUaFragment)
        val terms = Html.fromHtml(server.state.nationalCashbackTerms, Html.FROM_HTML_MODE_LEGACY).toString().trim()
        assertTrue(shown(screen).toString(), shown(screen).any { it.trim() == terms })
        assertTrue(Phone.tap(screen.window.decorView, "Оформити картку"))
        Phone.settle(2)
        val sms = screen.supportFragmentManager.fragments.filterIsInstance<EnterSmsCodeBottomSheet>().single().requireView()
        Phone.editTexts(sms.findViewById(R.id.otpView)).zip(server.state.lastOtp().toList()) { field, digit -> field.setText(digit.toString()) }
        Phone.settle(1)
        sms.findViewById<View>(R.id.tvNext).click()
        Phone.settle(3)
        assertTrue(topScreen(screen) is SuccessConnectToProgramFragment)
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Купуйте товари з позначкою «Зроблено в Україні»",
            "Кешбек надійде на картку протягом місяця", "Використовуйте кешбек на визначені державою цілі", "Чудово", "Не зараз")))
        assertTrue(server.state.nationalCashbackAccepted)
    }

    /**
     * The client's card of «Українці разом»: the service icon on its page in the wallet opens its barcode with
     * the one-time code the bank gave; the button below lists the program's partners with their discounts.
     */
    @Test
    fun discounts() {
        server.state.cards.first().partnerProduct = "UR"
        val discount = openFromMain { it.findViewById<View>(R.id.ivServices).click() }
        assertTrue(topScreen(discount) is ABDiscountFragment)
        assertTrue(shown(discount).toString(), shown(discount).any { it.endsWith(" №" + server.state.discountCode) })
        assertTrue(discount.findViewById<View>(R.id.nextButton).click())
        Phone.settle(2)
        assertTrue(topScreen(discount) is UkrainianPartnersFragment)
        assertTrue(shown(discount).toString(), shown(discount).containsAll(server.state.discountPartners.flatMap { listOf(it[0], it[3]) }))
    }

    /**
     * The client's Bolt card: the service icon on its page in the wallet opens the Bolt page, which shows the
     * card linked in the Bolt app and offers the «Солодкий бонус»; the client activates it: the bank holds the bonus
     * taken, and the page shows it activated.
     */
    @Test
    fun bolt() {
        val card = server.state.cards.first()
        val product = card.partnerProduct
        card.partnerProduct = "bolt_passenger"
        server.state.boltSweetTv = false
        val bolt = openFromMain { it.findViewById<View>(R.id.ivServices).click() }
        assertTrue(topScreen(bolt) is BoltInfoFragment)
        assertTrue(shown(bolt).toString(), "Картку ${card.number.replace(" ", "")} активовано" in shown(bolt))
        assertTrue(shown(bolt).toString(), "Солодкий бонус" in shown(bolt))
        assertTrue(Phone.tap(bolt.window.decorView, "Активувати"))
        Phone.settle(3)
        assertTrue(server.state.boltSweetTv)
        assertTrue(shown(bolt).toString(), "Солодкий бонус активовано" in shown(bolt))
        card.partnerProduct = product
    }

    /** Taps a program's tile on the cashback tab: its page opens. */
    private fun program(main: MainActivity, title: String): FragmentEnvironment {
        while (shadowOf(main).nextStartedActivity != null) continue
        assertTrue(title, Phone.tap(main.window.decorView, title))
        Phone.settle(3)
        return Robolectric.buildActivity(FragmentEnvironment::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .also { Phone.settle(3) }
    }

    /** The first image button under [view] (a toolbar's navigation icon). */
    private fun firstImageButton(view: View): View? = view as? android.widget.ImageButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstImageButton(group.getChildAt(it)) } }

    /** Ticks the box beside [category] in the list of categories. */
    private fun tick(root: View, category: String) {
        val box = (Phone.label(root, category)!!.parent as View).findViewById<CheckBox>(R.id.cbSelectCategory)
        box.click()
        assertTrue(category, box.isChecked)
    }
}
