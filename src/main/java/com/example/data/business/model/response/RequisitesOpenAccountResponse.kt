/*
 * Gson model of requisites data whose only mapped field, "eur", may be null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class RequisitesOpenAccountResponse(
    @SerializedName("eur")
    val eur: RequisitesOpenAccountCurrencyResponse?
)
