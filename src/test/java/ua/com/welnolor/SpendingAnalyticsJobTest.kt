package ua.com.welnolor

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.welnolor.core.modules.main.analytics.SpendingAnalyticNewFragment
import java.math.BigDecimal
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId

/** Spending analytics from the app's start: the wallet's analytics button, the card's spending this month. */
class SpendingAnalyticsJobTest : PhoneJobTest() {
    /**
     * The wallet's analytics button opens the first card's spending this month as the bank sums
     * its operations: the total and the largest category with its amount.
     */
    @Test
    fun spending() {
        val card = server.state.cards.first()
        // the client has paid today, so this month has spending whatever the day
        server.state.debit(card.hashPan, BigDecimal("50.00"), "Кав'ярня", "Оплата карткою")
        val screen = openFromMain { it.findViewById<View>(R.id.ivSpendingAnalytic).click() }
        assertTrue(screen.supportFragmentManager.fragments.any { it is SpendingAnalyticNewFragment })
        val spent = server.state.operations.filter {
            it.hashPan == card.hashPan && it.amount.signum() < 0 &&
                YearMonth.from(Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault())) == YearMonth.now()
        }
        val byCategory = spent.groupBy { it.categoryName }.mapValues { (_, ops) -> ops.sumOf { it.amount.negate() } }
        val top = byCategory.maxBy { it.value }
        val texts = Phone.shownAmounts(screen.window.decorView)
        assertTrue(texts.toString(), Phone.hryvnias(byCategory.values.sumOf { it }) in texts &&
            top.key in texts && Phone.hryvnias(top.value) in texts)
    }
}
