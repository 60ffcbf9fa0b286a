package com.example.data.newDeposits.model.response

import com.example.data.confirm.model.response.BaseConfirmExtraResponse
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.confirm.model.response.BaseConfirmVideoCallResponse
import com.google.gson.annotations.SerializedName

//
// на открытие вклада
//
data class OpenDepositResponse(
    @SerializedName("depositRef")
    val depositRef: String?,
    @SerializedName("confirm_ref")
    val confirmRef: String?,
    @SerializedName("confirm_way")
    val confirmWay: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("screen")
    val screen: String?,
    @SerializedName("extra")
    val extra: BaseConfirmExtraResponse?,
    @SerializedName("message")
    val message: String?,
    @SerializedName(value = "tickets", alternate = ["hash_data"])
    val tickets: List<BaseConfirmTicketResponse>?,
    @SerializedName("confirmText")
    val confirmText: String?,
    @SerializedName("video_call")
    val videoCall: BaseConfirmVideoCallResponse?,
    @SerializedName("sub_message")
    val subMessage: String?,
    @SerializedName("show_animation")
    val showAnimation: String?,
)
