/*
 * Gathers the loans screen data from one Gson-parsed response: active loans, buttons, options,
 * banners and a few flags.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys leave null rather than empty lists, and showAnimation
 * arrives as a String, not a Boolean.
 */
data class LoansModelResponseNew(
    @SerializedName("loans")
    val loans: List<ActiveLoanModelResponse>?,
    @SerializedName("buttons")
    val buttons: List<LoanButtonsModelResponse>?,
    @SerializedName("options")
    val options: LoanOptionsResponse?,
    @SerializedName("loansAvailable")
    val loansAvailable: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("show_animation")
    val showAnimation: String?,
    @SerializedName("banners")
    val banners: List<LoansBannersResponse>?,
)
