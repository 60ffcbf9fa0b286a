/*
 * Gson model that holds the receipt link read from the nullable url_receipt key.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class AccountTransactionReceiptResponse (
    @SerializedName("url_receipt")
    val urlReceipt: String?
)
