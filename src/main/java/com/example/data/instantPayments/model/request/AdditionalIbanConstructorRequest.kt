/*
 * Gson request body for the constructor step of an additional IBAN payment. It carries the amount,
 * currency, parties and optional template link, and the caller picks the action string.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

/**
 * The amount is the only non-nullable primitive here, so a value for it is always sent; all other
 * fields except the action may be null.
 */
class AdditionalIbanConstructorRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("appointment")
    val details: String?,
    @SerializedName("hash_pan_a")
    val hashPanA: String?,
    @SerializedName("ibanB")
    val ibanB: String?,
    @SerializedName("uniq_id")
    val uniqId: String?,
    @SerializedName("itnB")
    val itnB: String?,
    @SerializedName("receiver")
    val receiver: String?,
    @SerializedName("pm_processing")
    val pmProcessing: String?,
    @SerializedName("itnB_encoded")
    val itnBEncoded: String?,
    @SerializedName("by_phone")
    val byPhone: Boolean?,
    @SerializedName("template_id")
    val templateId: String?
)
