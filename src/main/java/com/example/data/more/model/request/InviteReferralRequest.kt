/*
 * Gson request body sending a list of phone strings under arrayPhones, with action defaulting to
 * "sentInvite".
 */
package com.example.data.more.model.request

import com.google.gson.annotations.SerializedName

data class InviteReferralRequest(
    @SerializedName("action")
    val action: String = "sentInvite",
    @SerializedName("arrayPhones")
    val arrayPhones: List<String>
)
