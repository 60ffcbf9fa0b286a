/*
 * Section for the atb program inside the overall loyalty payload. It combines amounts, ordering
 * and position numbers, a list of promos and the button look.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * Nested objects are parsed into their own response classes, and every field may be null.
 */
class LoyaltyProgramAtbResponse(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("amount_sale")
    val amountSale: Double?,
    @SerializedName("card_pay_out")
    val cardPayOut: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("client_position")
    val clientPosition: Int?,
    @SerializedName("promoList")
    val promoList: List<LoyaltyProgramPromoResponse>?,
    @SerializedName("button_view")
    val buttonView: LoyaltyProgramButtonViewResponse?
)
