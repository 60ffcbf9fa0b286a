/*
 * Gson request body for the createPersonalFund action, giving the new fund's icon, name and
 * purpose.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * confirmRef defaults to null, and Gson omits null fields by default, so the confirm_ref key is
 * then absent.
 */
data class CreatePersonalFundRequest(
    @SerializedName("action") val action: String = "createPersonalFund",
    @SerializedName("icon") val icon: String,
    @SerializedName("name") val name: String,
    @SerializedName("purpose") val purpose: String,
    @SerializedName("confirm_ref") val confirmRef: String? = null
)
