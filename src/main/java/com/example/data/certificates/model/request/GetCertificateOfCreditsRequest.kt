/*
 * Request body naming one credit by contractRef, sent as the JSON key contract_ref; the action has
 * a default and the other three fields may be null.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class GetCertificateOfCreditsRequest(
    @SerializedName("action")
    val action: String = "getCertificateOfCredits",

    @SerializedName("contract_ref")
    val contractRef: String?,

    @SerializedName("language")
    val language: String?,

    @SerializedName("currency")
    val currency: String?
)
