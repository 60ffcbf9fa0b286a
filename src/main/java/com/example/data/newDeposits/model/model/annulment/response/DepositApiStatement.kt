/*
 * Gson model of one statement entry in a deposit's statement response.
 */
package com.example.data.newDeposits.model.model.annulment.response

import com.google.gson.annotations.SerializedName

/**
 * Only id and currency are nullable; the snake_case JSON key amount_result maps to the camelCase
 * amountResult.
 */
data class DepositApiStatement (
    @SerializedName("id")
    val id: String?,
    @SerializedName("date")
    val date: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amount_result")
    val amountResult: Double,
    @SerializedName("currency")
    val currency: String?
)
