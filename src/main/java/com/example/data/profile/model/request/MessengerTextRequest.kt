/*
 * Gson request body of nullable text and operation fields, with JSON keys set by SerializedName,
 * such as debit_iban for debitIban.
 */
package com.example.data.profile.model.request

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit action because it defaults to "messengerText". Under default Gson settings,
 * null fields are left out of the JSON.
 */
data class MessengerTextRequest(
    @SerializedName("textMessage") val textMessage: String?,
    @SerializedName("sum") val sum: String?,
    @SerializedName("operation") val operation: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("debit_iban") val debitIban: String?,
    @SerializedName("credit_name") val creditName: String?,
    @SerializedName("fee") val fee: String?,
    @SerializedName("action") val action: String = "messengerText"
)
