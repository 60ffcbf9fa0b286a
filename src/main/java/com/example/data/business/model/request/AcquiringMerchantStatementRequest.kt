/*
 * Gson request body for the acquiring_statement action, carrying date range strings, a language
 * and terminal ids; terminalId itself is non-null and serialized as a JSON array, though its
 * entries may be null.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class AcquiringMerchantStatementRequest(
    @SerializedName("date_begin")
    val dateBegin: String?,

    @SerializedName("date_end")
    val dateEnd: String?,

    @SerializedName("terminal_id")
    val terminalId: List<String?>,

    @SerializedName("language")
    val language: String?,

    @SerializedName("action")
    val action: String = "acquiring_statement"
)
