/*
 * Gson model of requisites data: optional header and value rows, optional texts, a no-accounts
 * flag and open-account details.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON stays null.
 */
data class RequisitesDataResponse(
    @SerializedName(value = "requisites") val requisites: List<RequisiteResponse>?,
    @SerializedName(value = "requisites_text") val requisitesText: String?,
    @SerializedName(value = "no_accounts") val noAccounts: Boolean?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "header") val header: String?,
    @SerializedName(value = "message") val message: String?,
    @SerializedName(value = "open_account") val openAccount: RequisitesOpenAccountResponse?
)
