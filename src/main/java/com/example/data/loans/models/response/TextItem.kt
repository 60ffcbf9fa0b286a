/*
 * Gson maps one JSON group of display strings, such as amounts, dates and transfer requisites,
 * into this class, which Texts reuses for each section.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, so a section may carry only some keys; amounts and dates stay
 * unparsed text.
 */
data class TextItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("monthPayment")
    val monthPayment: String?,
    @SerializedName("datePayment")
    val datePayment: String?,
    @SerializedName("summCredit")
    val summCredit: String?,
    @SerializedName("expiration")
    val expiration: String?,
    @SerializedName("nextPayment")
    val nextPayment: String?,
    @SerializedName("contractNumber")
    val contractNumber: String?,
    @SerializedName("dateStart")
    val dateStart: String?,
    @SerializedName("dateEndGrace")
    val dateEndGrace: String?,
    @SerializedName("commissionPersFunds")
    val commissionPersFunds: String?,
    @SerializedName("recipient")
    val recipient: String?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("inn")
    val inn: String?,
    @SerializedName("destination")
    val destination: String?,
)
