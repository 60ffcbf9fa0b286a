/*
 * Request body for a certificate covering cards and deposits, each given as a nullable list under
 * arrCards and arrDeposits.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

/**
 * Language and currency are non-null here, unlike in the credit and requisites requests, where
 * they may be null.
 */
data class GetCertificateOfAccountsRequest(
    @SerializedName("action")
    val action: String = "getCertificateOfAccounts",

    @SerializedName("arrCards")
    val arrCards: List<String>?,

    @SerializedName("arrDeposits")
    val arrDeposits: List<String>?,

    @SerializedName("language")
    val language: String,

    @SerializedName("currency")
    val currency: String
)
