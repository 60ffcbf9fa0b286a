package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class NewSchemeLoanModelResponse(
    @SerializedName("amount")
    val amount: Int?, //сумма кредита
    @SerializedName("anuitetAmount")//ануиетный платеж
    val anuitetAmount: Double?,
    @SerializedName("currency")
    val currency: String?, //валюта
    @SerializedName("komis")
    val komis: String?, //комиссия
    @SerializedName("komis2")
    val komis2: String?,
    @SerializedName("komisAmount")
    val komisAmount: Double?, //комиссия
    @SerializedName("maxLimit")
    val maxLimit: Int?, //максимальная сумма кредита
    @SerializedName("minLimit")
    val minLimit: Int?, //Минимальная сумма кредита
    @SerializedName("minPay")
    val minPay: Double?, //минимальный платеж
    @SerializedName("penia")
    val penia: String?, //пеня
    @SerializedName("sh_name")
    val shName: String?, // Наименование продукта
    @SerializedName("srok")
    val srok: String?, //срок действия
    @SerializedName("stavka")
    val stavka: String?, //процентная ставка
    @SerializedName("tlcode")
    val tlcode: String?,
)
