/*
 * Gathers cashback state read from JSON: availability and lock flags, a warning, payout permission
 * and minimal charge, and the current, total and withdrawn amounts. It also holds the bank and
 * partner category lists, charity data, an order value and button view data.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null. The money values are Doubles, so binary
 * rounding applies when they are summed or compared. The categories field reuses the bank and
 * partner grouping from AvailableCategoriesBeanResponse.
 */
class CashBackInfoModelResponse(
    @SerializedName("availability")
    val availability: Boolean?,
    @SerializedName("is_locked")
    val isLocked: Boolean?,
    @SerializedName("warning_message")
    val warningMessage: String?,
    @SerializedName("categories_selected")
    val categoriesSelected: Boolean?,
    @SerializedName("can_make_payout")
    val canMakePayout: Boolean?,
    @SerializedName("minimal_charge")
    val minimalCharge: Double?,
    @SerializedName("current_cashback_amount")
    val currentCashbackAmount: Double?,
    @SerializedName("total_cashback_withdrawn")
    val totalCashbackWithdrawn: Double?,
    @SerializedName("available_categories_weight")
    val availableCategoriesWeight: Int?,
    @SerializedName("categories")
    val categories: AvailableCategoriesBeanResponse?,
    @SerializedName("card_pay_out")
    val cardPayOut: String?,
    @SerializedName("total_cashback_amount")
    val totalCashbackAmount: Double?,
    @SerializedName("textAccum")
    val textAccum: String?,
    @SerializedName("charity")
    val charity: CharityResponse?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("can_choose_all_partner_categories")
    val canChooseAllPartnerCategories: Boolean?,
    @SerializedName("button_view")
    val buttonView: LoyaltyProgramButtonViewResponse?
)
