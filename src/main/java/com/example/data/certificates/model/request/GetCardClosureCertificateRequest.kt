/*
 * Request body whose action defaults to getCardClosureCertificate; the nullable card list is sent
 * under the JSON key arrCards.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class GetCardClosureCertificateRequest(
    @SerializedName("action")
    val action: String = "getCardClosureCertificate",

    @SerializedName("arrCards")
    val arrCards: List<String>?,

    @SerializedName("language")
    val language: String
)
