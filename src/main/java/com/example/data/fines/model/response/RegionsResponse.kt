package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описывает ответ о списке регионов от сервиса
 */
data class RegionsResponse(
    @SerializedName("divisions") val divisions: List<RegionResponse>
)
