package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

/**
 * Формат ответа MakeInvoice.
 */
data class MakeInvoiceResponse(
    /**
     * id счета в системе банка (INT)
     */
    @SerializedName("invoiceId")
    val invoiceId: Int?,
    /**
     * Ссылка на онлайн-оплату счета
     */
    @SerializedName("invoiceUrl")
    val invoiceUrl: String?,
    /**
     * Сумма к оплате.
     */
    @SerializedName("amount")
    val amount: Double?,
    /**
     * Время жизни счета.
     */
    @SerializedName("lifeInvoice")
    val lifeInvoice: Int?,
    /**
     * Сообщение.
     */
    @SerializedName("message")
    val message: String?,
    @SerializedName("qr_code")
    val qrCode: String?
)
