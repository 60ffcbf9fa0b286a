/*
 * A Gson request body that pairs the bank_name action with a pan the caller must supply.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBankNameRequest(
    @SerializedName("action")
    val action: String = "bank_name",
    @SerializedName("pan")
    val pan: String
)
