/*
 * Holds one account transaction that Gson reads from a JSON object, binding each property to the
 * snake_case key in its SerializedName annotation. Every property is nullable, so a key that is
 * missing or null can be held.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Credit and debit sides each carry their own iban, name and okpo, so the two parties are read
 * separately.
 */
data class AccountTransactionResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("credit_iban") val creditIban: String?,
    @SerializedName("credit_name") val creditName: String?,
    @SerializedName("credit_okpo") val creditOkpo: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("date_changed") val dateChanged: String?,
    @SerializedName("date_created") val dateCreated: String?,
    @SerializedName("date_time_long") val dateTimeLong: Long?,
    @SerializedName("debit_iban") val debitIban: String?,
    @SerializedName("debit_name") val debitName: String?,
    @SerializedName("debit_okpo") val debitOkpo: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("operation_type")
    val operationType: String?,
    @SerializedName("purpose") val purpose: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("sum") val sum: Double?,
    @SerializedName("sum_uah") val sumUah: Double?
)
