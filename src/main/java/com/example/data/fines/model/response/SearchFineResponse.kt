package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описывает ответ от сервиса на поиск штрафов
 */
data class SearchFineResponse(
    @SerializedName("fines") val fines: List<PenaltyResponse>?,
    @SerializedName("services") val services: List<PenaltyServiceResponse>?
)
