/*
 * Holds one shop record that Gson builds from JSON, with each @SerializedName binding a JSON key
 * to a field. Every field is nullable, so a key that is missing or null leaves that property null.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

/**
 * The pers_name and phone keys feed contactName and contactPhone. The Kotlin properties can be
 * renamed freely as long as the annotations keep the JSON keys unchanged.
 */
data class AcquiringShopResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("list")
    val list: List<AcquiringShopPaymentResponse>?,
    @SerializedName("mcc_name")
    val mccName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pers_name")
    val contactName: String?,
    @SerializedName("phone")
    val contactPhone: String?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("pos_terminal")
    val posTerminal: Int?,
    @SerializedName("qr_acquiring")
    val qrAcquiring: Int?,
    @SerializedName("tap_to_phone")
    val tapToPhone: Int?,
    @SerializedName("web_address")
    val webAddress: String?
)
