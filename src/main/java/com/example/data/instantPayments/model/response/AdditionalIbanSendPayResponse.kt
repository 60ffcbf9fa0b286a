/*
 * Gson model of a payment reply; the keys cancelTimer and saveTemplate are camelCase while the
 * others are snake_case, and cancelTimer is read as a Long.
 */
package com.example.data.instantPayments.model.response

import com.google.gson.annotations.SerializedName

class AdditionalIbanSendPayResponse(
    @SerializedName("cancelTimer") val cancelTimer: Long?,
    @SerializedName("saveTemplate") val saveTemplate: Boolean?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("confirm_ref") val confirmRef: String?,
    @SerializedName("confirm_way") val confirmWay: String?,
)
