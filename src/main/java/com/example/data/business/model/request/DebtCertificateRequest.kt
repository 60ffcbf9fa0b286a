/*
 * Requests a debt certificate in the given language; hashPan may be null, while language is
 * required.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class DebtCertificateRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("language") val language: String,
    @SerializedName("action") val action: String = "judgment_debt",
    )
