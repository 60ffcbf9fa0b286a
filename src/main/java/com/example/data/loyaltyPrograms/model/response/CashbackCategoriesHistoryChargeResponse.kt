/*
 * Carries the charge totals of a monthly cashback category history; Gson maps each snake_case key
 * onto a nullable Double and leaves any absent key null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CashbackCategoriesHistoryChargeResponse(
    @SerializedName("amount_charge")
    val amountCharge: Double?,
    @SerializedName("amount_total")
    val amountTotal: Double?,
    @SerializedName("tax_mil")
    val taxMil: Double?,
    @SerializedName("tax_pdfo")
    val taxPdfo: Double?
    )
