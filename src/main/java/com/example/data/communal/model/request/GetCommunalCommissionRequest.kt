package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServiceInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Запрос для получения комиссии за коммунальные платежи
 *
 * @property hashPan Хеш карты пользователя
 * @property services Список услуг
 * @property action Действие, на которое нужно получить ответ
 */
data class GetCommunalCommissionRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,

    @SerializedName("services")
    val services: List<ServiceInfoResponse>,

    @SerializedName("action")
    val action: String = "getCommission"

)
