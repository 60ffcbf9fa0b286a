/*
 * Holds the Gson-mapped shape of one personal fund card in an additional-cards response, with JSON
 * keys bound by SerializedName. Every property is read-only and, apart from design, nullable, so a
 * missing key surfaces as null rather than a default.
 */
package com.example.data.additonalCards.model.response

import com.example.data.cardList.model.response.CardDesignResponse
import com.google.gson.annotations.SerializedName

/**
 * Design is the only non-nullable property. Any consumer must handle null for every other field,
 * including the numeric balance, purpose and remainingPurpose values.
 */
data class PersonalFundCardResponse (
    @SerializedName("balance") val balance: Double?,
    @SerializedName("buttons") val buttons: PersonalFundCardButtonsResponse?,
    @SerializedName("client_name") val clientName: String?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("design") val design: CardDesignResponse,
    @SerializedName("hidden") val hidden: Boolean?,
    @SerializedName("link") val link: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("ownership") val ownership: Boolean?,
    @SerializedName("pan") val pan: String?,
    @SerializedName("purpose") val purpose: Double?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("remaining_purpose") val remainingPurpose: Double?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("refcontract") val refcontract: String?
)
