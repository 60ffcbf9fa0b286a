/*
 * Describes the terms for opening a currency deposit and computes its interest rate for an amount:
 * getRate returns rateInterestBase alone when there are no bonuses, and otherwise adds the result
 * of getBonusRate to it.
 */
package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenCurrencyDepositConditionModel(
    val bonuses: List<OpenCurrencyDepositBonusModel>,
    val conditions: CurrencyDepositConditionsModel,
    val infoText: String,
    val productCode: String,
    val rateInterestBase: Double
) : Parcelable {

    fun getRate(amount: Double): Double {
        if (bonuses.isEmpty()) return rateInterestBase

        return rateInterestBase + getBonusRate(amount)
    }

    // The static bonus and the highest reached range bonus are added up
    private fun getBonusRate(amount: Double): Double {
        var bonusRateByRanges = 0.0
        var bonusRateByStatic = 0.0
        // Sorting by minAmount lets each later reached range overwrite an earlier one, so ranges
        // of 0.5 from 1000 and 1.0 from 5000 give 0.5 for an amount of 3000.
        val rangeTypeBonuses = bonuses.sortedBy {
            it.minAmount
        }
        for (bonus in rangeTypeBonuses) {
            // With several static bonuses, the one with the largest minAmount wins, whatever the
            // amount.
            if (bonus.type == STATIC) {
                bonusRateByStatic = bonus.rateInterest
            } else if (bonus.type == RANGE && amount >= bonus.minAmount) {
                bonusRateByRanges = bonus.rateInterest
            }
        }
        return bonusRateByRanges + bonusRateByStatic
    }

    companion object {
        private const val STATIC = "static"
        private const val RANGE = "range"
    }
}
