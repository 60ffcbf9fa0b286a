package com.example.data.instantPayments.model.response

import com.google.gson.annotations.SerializedName

/**
 * One saved instant payment template.
 */
data class InstantTemplateResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("receiver_logo") val receiverLogo: String? = null
)
