/*
 * Asks for certificates from declarations to be sent for a date range to an email address; all
 * three values are nullable.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class SendCertificateFromDeclarationsRequest(
    @SerializedName("action")
    val action: String = "sendCertificateFromDeclarations",
    @SerializedName("date_from")
    val dateFrom: String?,
    @SerializedName("date_to")
    val dateTo: String?,
    @SerializedName("email")
    val email: String?
)
