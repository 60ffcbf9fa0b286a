/*
 * Holds header data for a transaction details screen: drawable and color resource ids, a styled
 * amount string, and an optional fee and currency-equivalent text.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class AccountDetailsTransactionToolbarInfo(
    @DrawableRes val statementType: Int,
    val statementDate: String,
    @DrawableRes val statementImage: Int,
    val operationAmount: SpannableString,
    @ColorRes val operationAmountColor: Int,
    val operationFee: Double?,
    val operationCurrencyEquivalent: String?
)
