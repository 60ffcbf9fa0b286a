/*
 * Top-level loyalty program payload that joins the sections together. Each key maps to its own
 * response type, and a section missing from the JSON stays null, so consumers must check each
 * section on its own.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramResponse(
    @SerializedName("cashback")
    val cashback: CashBackInfoModelResponse?,
    @SerializedName("vigoda")
    val vigoda: LoyaltyProgramVygodaResponse?,
    @SerializedName("atb")
    val atb: LoyaltyProgramAtbResponse?,
    @SerializedName("all_others")
    val allOthers: List<LoyaltyProgramOfferResponse>?,
    @SerializedName("made_in_ukraine")
    val madeInUkraine: MadeInUkraineResponse?,
    @SerializedName("smart_cashback")
    val smartCashback: SmartCashbackResponse?
    )
