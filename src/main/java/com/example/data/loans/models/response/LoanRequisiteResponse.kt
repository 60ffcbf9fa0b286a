/*
 * Gson reads these requisites as nullable strings: pan, client_fullname, iban, itn and purpose,
 * each null when its key is absent.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class LoanRequisiteResponse(
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("client_fullname")
    val clientFullname: String?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("itn")
    val itn: String?,
    @SerializedName("purpose")
    val purpose: String?
)
