/*
 * Gson request body with action defaulting to "getLimit" and an optional inviteUrl that stays null
 * unless given.
 */
package com.example.data.more.model.request

import com.google.gson.annotations.SerializedName

data class LimitReferralRequest(
    @SerializedName("action")
    val action: String = "getLimit",
    @SerializedName("inviteUrl")
    val inviteUrl: String? = null
)
