/*
 * Pairs a header object with a value list of AccountRequisiteResponse; unlike the other models
 * here, both are declared non-null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsResponse(
    @SerializedName("header")
    val header: HeaderResponse,
    @SerializedName("value")
    val value: List<AccountRequisiteResponse>
)
