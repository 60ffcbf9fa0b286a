/*
 * Gson request body with only an action, which has no default and may be null.
 */
package com.example.data.commonwallet.model.request

import com.google.gson.annotations.SerializedName

data class GetTransactionDictionaryRequest(
    @SerializedName("action") val action: String?
)
