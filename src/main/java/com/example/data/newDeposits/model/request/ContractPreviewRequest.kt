/*
 * Gson request body describing the deposit terms, the cards to use and an ag_open flag; action is
 * preset to getDoc.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

/**
 * The two card properties are sent under pan_return_ keys rather than their Kotlin names, so
 * renaming the properties leaves the JSON unchanged, but editing the annotations changes it.
 */
data class ContractPreviewRequest(
    @SerializedName("depositIsCapital") val depositIsCapital: String,
    @SerializedName("depositDuration") val depositDuration: String,
    @SerializedName("depositAmount") val depositAmount: Double,
    @SerializedName("depositCurrency") val depositCurrency: String,
    @SerializedName("depositProgram") val depositProgram: String,

    @SerializedName("pan_return_body_hex") val depositCardOpen: String?,
    @SerializedName("pan_return_interest_hex") val depositCardPercents: String?,

    @SerializedName("ag_open") val agOpen: Boolean?,
    @SerializedName("action") val action: String = "getDoc"
)
