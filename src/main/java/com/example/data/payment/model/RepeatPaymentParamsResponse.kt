/*
 * Maps the params object of a repeat-payment reply: debit and credit card numbers, amount,
 * currency code, phone, client address id and template id. Every field is nullable, so a key the
 * reply leaves out stays null.
 */
package com.example.data.payment.model

import com.google.gson.annotations.SerializedName

data class RepeatPaymentParamsResponse(
    @SerializedName("debit_pan")     val debitPan: String?,
    @SerializedName("debit_hash_pan") val debitHashPan: String?,
    @SerializedName("credit_pan")    val creditPan: String?,
    @SerializedName("amount")        val amount: String?,
    @SerializedName("currency")      val currency: Int?,
    @SerializedName("phone")         val phone: String?,
    @SerializedName("client_addr_id") val clientAddrId: String?,
    @SerializedName("template_id")   val templateId: String?,
)
