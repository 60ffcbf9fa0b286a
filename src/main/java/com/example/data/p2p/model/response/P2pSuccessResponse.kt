/*
 * Models the JSON reply after a successful P2P step. It holds mostly string flags and texts, plus
 * an optional promo banner nested under the promo key.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * The show_* and other flags are typed String, not Boolean, so callers get them as raw text. A
 * missing key leaves its property null.
 */
data class P2pSuccessResponse(
    @SerializedName("cancelTimer")               val cancelTimer: String?,
    @SerializedName("popup_referal")             val popupReferal: String?,
    @SerializedName("saveTemplate")              val saveTemplate: String?,
    @SerializedName("show_leave_a_comment_market") val showLeaveACommentMarket: String?,
    @SerializedName("show_leave_a_comment_minfin") val showLeaveACommentMinfin: String?,
    @SerializedName("show_receipt_btn")          val showReceiptBtn: String?,
    @SerializedName("show_animation")            val showAnimation: String?,
    @SerializedName("message")                   val message: String?,
    @SerializedName("confirm_ref")               val confirmRef: String?,
    @SerializedName("confirm_way")               val confirmWay: String?,
    @SerializedName("promo")                     val promoBanner: PromoBannerResponse?
)
