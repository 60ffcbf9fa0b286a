/*
 * Wraps one nullable identifier sent under the JSON key id_earch.
 */
package com.example.data.card_statement.model.request

import com.google.gson.annotations.SerializedName

data class GetTransactionReceiptLinkRequest(
    @SerializedName("id_earch")
    val idEarch: String?
)
