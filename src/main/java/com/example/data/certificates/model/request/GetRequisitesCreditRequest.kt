/*
 * Has the same shape as the card requisites request, but identifies a credit by contractRef,
 * serialized as contract_ref, under its own action.
 */
package com.example.data.certificates.model.request

import com.google.gson.annotations.SerializedName

data class GetRequisitesCreditRequest(
    @SerializedName("action")
    val action: String = "getRequisitesCredit",

    @SerializedName("language")
    val language: String?,

    @SerializedName("contract_ref")
    val contractRef: String?
)
