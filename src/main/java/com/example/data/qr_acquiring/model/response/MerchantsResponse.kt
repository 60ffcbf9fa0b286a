package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

/**
 * Формат ответа со списком торгово-сервисных предприятий.
 */
data class MerchantsResponse(
    /**
     * Список торгово-сервисных предприятий
     */
    @SerializedName("merchants") val merchants: List<MerchantResponse>,
    /**
     * Минимальная сумма
     */
    @SerializedName("sum_min") val sumMin: Double?,
    /**
     * Максимальная сумма
     */
    @SerializedName("sum_max") val sumMax: Double?
)
