/*
 * Gson maps a snake_case JSON options object onto camelCase properties: six nullable Boolean flags
 * and two nullable strings.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * The two onboarding keys differ in type: limits_promo_onboarding is read as a String, while
 * fast_cash_promo_onboarding is a Boolean, so callers must treat them differently.
 */
data class LoanOptionsResponse(
    @SerializedName("abank_new_installment_available")
    val abankNewInstallmentAvailable: Boolean?,
    @SerializedName("vygoda_installment_available")
    val vygodaInstallmentAvailable: Boolean?,
    @SerializedName("transfer_limits_available")
    val transferLimitsAvailable: Boolean?,
    @SerializedName("limits_promo_onboarding")
    val limitsPromoOnboarding: String?,
    @SerializedName("top_up_fast_credit")
    val topUpFastCredit: Boolean?,
    @SerializedName("fast_cash_promo_text")
    val fastCashPromoText: String?,
    @SerializedName("fast_cash_promo_onboarding")
    val fastCashPromoOnboarding: Boolean?,
    @SerializedName("fast_cash_promo_button")
    val fastCashPromoButton: Boolean?
)
