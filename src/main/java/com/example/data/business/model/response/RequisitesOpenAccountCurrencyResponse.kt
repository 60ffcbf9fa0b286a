/*
 * Holds an optional visibility flag and a name, read from the JSON keys visible and name.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class RequisitesOpenAccountCurrencyResponse(
    @SerializedName(value = "visible") val visible: Boolean?,
    @SerializedName(value = "name") val name: String?,
)
