/*
 * Holds one transaction item parsed from JSON by Gson; every field is nullable because Gson leaves
 * any key missing from the JSON as null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class TransactionsInstallmentResponse(
    @SerializedName("amount")
    val amount: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("idTrans")
    val idTrans: String?,

    @SerializedName("pan")
    val pan: String?,

    @SerializedName("acc")
    val acc: String?,

    @SerializedName("curr")
    val curr: String?,

    @SerializedName("termSic")
    val termSic: String?,

    @SerializedName("time")
    val time: String?,

    @SerializedName("eventType")
    val eventType: String?,

    @SerializedName("CategoryID")
    val categoryID: String?,

    @SerializedName("pic")
    val pic: String?,

    @SerializedName("dd")
    val dd: String?,

    @SerializedName("chosen")
    val chosen: Boolean?,
)
