package com.example.domain.newDeposits

import com.example.domain.newDeposits.model.Bonus
import com.example.domain.newDeposits.model.Conditions
import com.example.domain.newDeposits.model.DepositConditions
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositConditionsTest {

    private val conditions = DepositConditions(
        bonus = listOf(
            Bonus("range", "from 100000", 100000.0, 1.0),
            Bonus("static", "app", null, 0.3),
            Bonus("range", "from 0", 0.0, 0.5)
        ),
        conditions = Conditions(980, true, true, 12, false, 1000, 1000000, "1000"),
        rateInterestBase = 14.0,
        productCode = "DEPO",
        productCodeTitle = null,
        moneybox = null,
        depositDefault = null
    )

    @Test
    fun bonusRate_isStaticBonusPlusHighestReachedRangeTier() {
        assertEquals(1.3, conditions.getBonusRate(150000.0), 1e-9)
        assertEquals(0.8, conditions.getBonusRate(99999.0), 1e-9)
    }
}
