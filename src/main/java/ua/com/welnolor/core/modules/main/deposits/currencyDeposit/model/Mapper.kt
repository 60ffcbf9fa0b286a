/*
 * Converts a currency-deposit condition model into the general DepositConditions model by copying
 * bonuses one to one and rebuilding Conditions from the nested conditions.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.model

import com.example.domain.newDeposits.model.Bonus
import com.example.domain.newDeposits.model.Conditions
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.OpenCurrencyDepositBonusModel
import com.example.domain.newDeposits.model.OpenCurrencyDepositConditionModel

/**
 * Every argument is positional, so its order must match the DepositConditions and Conditions
 * constructors; two slots get null, min and max amounts go through toLong, and the default amount
 * becomes a string.
 */
fun OpenCurrencyDepositConditionModel.toRegularDepositModel(): DepositConditions {
    // Keeps each bonus's type, name, minAmount and rateInterest, with list order and size
    // unchanged.
    return DepositConditions(
        bonuses.map { bonus: OpenCurrencyDepositBonusModel ->
            Bonus(bonus.type, bonus.name, bonus.minAmount, bonus.rateInterest)
        },
        Conditions(
            conditions.currency,
            conditions.capitalization,
            conditions.refill,
            conditions.termMonth,
            conditions.earlyTermination,
            conditions.minAmount.toLong(),
            conditions.maxAmount.toLong(),
            conditions.defaultAmount.toString()
        ),
        rateInterestBase,
        productCode,
        null,
        null,
        conditions.depositDefault
    )
}
