package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа с реквизитами для перевода платежей
 *
 * Содержит банковские реквизиты для осуществления платежей по кредиту
 * и информацию о получателе
 */
data class ActiveLoanRequisitesResponse(
    /**
     * IBAN счет для перевода платежей
     */
    @SerializedName("iban")
    val iban: String?,

    /**
     * Индивидуальный налоговый номер получателя
     */
    @SerializedName("ipn")
    val ipn: String?,

    /**
     * ФИО получателя платежей
     */
    @SerializedName("fio")
    val fio: String?,

    /**
     * Назначение платежа
     */
    @SerializedName("destination")
    val destination: String?
)
