/*
 * Gson response model for opening a deposit, carrying confirmation data (reference, way, extra,
 * tickets, video call) plus frame, deep link, screen and message fields. Every property is
 * nullable, since Gson leaves any missing key null whatever the Kotlin type says.
 */
package com.example.data.newDeposits.model.response

import com.example.data.confirm.model.response.BaseConfirmExtraResponse
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.confirm.model.response.BaseConfirmVideoCallResponse
import com.google.gson.annotations.SerializedName

/**
 * Tickets are read from either the "tickets" or "hash_data" key but written back as "tickets";
 * frameTtl arrives as a string.
 */
data class AgOpenDepositResponse(
    @SerializedName("external_ref")
    val externalRef: String?,

    @SerializedName("frame_ttl")
    val frameTtl: String?,

    @SerializedName("frame_url")
    val frameUrl: String?,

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
