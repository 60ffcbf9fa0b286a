/*
 * Gson model for the acquiring info block, with one AcquiringPaymentResponse for each payment
 * channel (POS terminal, QR, tap to phone, own hardware, internet) plus accounts and checkboxes.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON stays null, and the singular "checkbox"
 * key fills the plural checkboxes list.
 */
data class AcquiringInfoContainerResponse(

    @SerializedName("accounts")
    val accounts: AcquiringAccountsResponse?,

    @SerializedName("pos_terminal")
    val posTerminal: AcquiringPaymentResponse?,

    @SerializedName("qr_acquiring")
    val qrAcquiring: AcquiringPaymentResponse?,

    @SerializedName("tap_to_phone")
    val tapToPhone: AcquiringPaymentResponse?,

    @SerializedName("own_hardware")
    val ownHardware: AcquiringPaymentResponse?,

    @SerializedName("checkbox")
    val checkboxes: List<AcquiringCheckboxResponse>?,

    @SerializedName("internet_acquiring")
    val internetAcquiring: AcquiringPaymentResponse?
)
