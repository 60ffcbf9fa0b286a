package com.example.data.walletSettings.model.request

import com.google.gson.annotations.SerializedName

// Модели для сортировки карт
data class CardSortPosition(
    @SerializedName("hash_pan")
    val hashPan: String,

    @SerializedName("position")
    val position: Int
)
