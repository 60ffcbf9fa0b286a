/*
 * Gson target for a loan payment reply that maps snake_case keys to camelCase properties.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * cancelTimer and showAnimation are strings, showLeaveACommentMarket is a Boolean, and all may be
 * null.
 */
data class SendLoanPayResponse(
    @SerializedName("cancel_timer")
    val cancelTimer: String?,
    @SerializedName("show_animation")
    val showAnimation: String?,
    @SerializedName("show_leave_a_comment_market")
    val showLeaveACommentMarket: Boolean?
)
