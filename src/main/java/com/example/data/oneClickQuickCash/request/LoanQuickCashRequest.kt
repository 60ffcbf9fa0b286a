/*
 * Request body shared by every loan action. All fields are nullable and default to null, so each
 * call sets only the fields its action needs. SerializedName fixes each JSON key.
 */
package com.example.data.oneClickQuickCash.request

import com.google.gson.annotations.SerializedName

data class LoanQuickCashRequest (
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("limit")
    val limit: String? = null,
    @SerializedName("card")
    val card: String? = null,
    @SerializedName("cardId")
    val cardId: String? = null,
    @SerializedName("recalcAll")
    val recalcAll: Boolean? = null,
    @SerializedName("term")
    val term: String? = null,
    @SerializedName("requestId")
    val requestId: Long? = null,
    @SerializedName("confirmRef")
    val confirmRef: String? = null
)
