package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описывает штраф в ответе от сервиса
 */
data class PenaltyResponse(
    @SerializedName("series") val series: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("sum") val sum: String?,
    @SerializedName("docId") val docId: String?,
    @SerializedName("kupap") val kupap: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("purpose") val purpose: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("okpo") val okpo: String?,
    @SerializedName("iban") val iban: String,
    @SerializedName("sumFine") val sumFine: String,
    @SerializedName("brand") val brand: String?,
    @SerializedName("pdd") val pdd: String?,
    @SerializedName("car_number") val carNumber: String?,
    @SerializedName("dperpetration") val dperpetration: String?
)
