package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

/**
 * Описание: Запрос на получение обновленного баланса
 */
data class UpdatedBalanceRequest(
    @SerializedName("hash_pan")
    val hashPan: String,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("from_push")
    val fromPush: Boolean?
)
