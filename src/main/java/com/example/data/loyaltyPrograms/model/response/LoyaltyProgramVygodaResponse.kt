/*
 * Holds the parsed JSON for one loyalty program card, mapping each server key to a Kotlin property
 * through Gson's SerializedName and nesting other response types for promos, the active and
 * inactive cashback blocks and the button view.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload stays null and callers must supply
 * their own fallback. The promo list key is camelCase "promoList", unlike the snake_case keys
 * around it. A property can be renamed only while its annotation keeps the server key unchanged.
 */
class LoyaltyProgramVygodaResponse(
    @SerializedName("availability") val availability: Boolean?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("bonuses") val bonuses: Double?,
    @SerializedName("can_make_payout") val canMakePayout: Boolean?,
    @SerializedName("card_pay_out") val cardPayOut: String?,
    @SerializedName("current_cashback_amount") val currentCashbackAmount: Double?,
    @SerializedName("default_payout_card") val defaultPayoutCard: String?,
    @SerializedName("is_locked") val isLocked: Boolean?,
    @SerializedName("left_to_accumulate_amount") val leftToAccumulateAmount: Double?,
    @SerializedName("minimal_charge") val minimalCharge: Double?,
    @SerializedName("percent") val percent: Int?,
    @SerializedName("percent_credit") val percentCredit: Int?,
    @SerializedName("percent_current") val percentCurrent: Int?,
    @SerializedName("possible_payout_amount") val possiblePayoutAmount: Double?,
    @SerializedName("promoList") val promoList: List<LoyaltyProgramPromoResponse>?,
    @SerializedName("spending_amount") val spendingAmount: Double?,
    @SerializedName("total_cashback_amount") val totalCashbackAmount: Double?,
    @SerializedName("warning_message") val warningMessage: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("active_obj") val activeObj: LoyaltyProgramVygodaCashbackResponse?,
    @SerializedName("inactive_obj") val inactiveObj: LoyaltyProgramVygodaCashbackResponse?,
    @SerializedName("button_view") val buttonView: LoyaltyProgramButtonViewResponse?
)
