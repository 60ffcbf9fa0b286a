package com.example.data.help_army.model.response

import com.example.data.confirm.model.response.BaseConfirmExtraResponse
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.confirm.model.response.BaseConfirmVideoCallResponse
import com.google.gson.annotations.SerializedName

/**
 * Response data for create PersonalFund.
 *
 * @property contributionsCount Count of donations.
 * @property contributionsSum Amount of donations.
 * @property icon Fund icon.
 * @property name Fund name.
 * @property pan Card PAN.
 * @property purpose Fund purpose.
 * @property reference Fund reference.
 * @property url Fund url.
 *
 * @property message Message.
 * @property confirmRef Confirmation reference
 * @property confirmWay Confirmation way.
 * @property deepLink Deep link.
 * @property screen Screen with QR Code.
 * @property confirmText Description, which is displayed on confirmation screen.
 * @property videoCall Video call data.
 * @property tickets Required documents.
 * @property extra Extra data.
 * @property clientName Client name.
 *
 */
data class CreatePersonalFundResponse(

    @SerializedName("contributionsCount")
    val contributionsCount: Int?,
    @SerializedName("contributionsSum")
    val contributionsSum: Double?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("purpose")
    val purpose: Double?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("url")
    val url: String?,

    @SerializedName("message")
    val message: String?,
    @SerializedName("confirm_ref")
    val confirmRef: String?,
    @SerializedName("confirm_way")
    val confirmWay: String?,

    @SerializedName("deep_link")
    val deepLink: String?,

    @SerializedName("screen")
    val screen: String?,

    @SerializedName("confirmText")
    val confirmText: String?,

    @SerializedName("video_call")
    val videoCall: BaseConfirmVideoCallResponse?,

    @SerializedName("tickets")
    val tickets: List<BaseConfirmTicketResponse>?,

    @SerializedName("extra")
    val extra: BaseConfirmExtraResponse?,

    @SerializedName("clientName")
    val clientName: String?,
)
