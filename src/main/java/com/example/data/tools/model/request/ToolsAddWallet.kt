/*
 * A Gson request body with one required string, sent under the key wallet_type.
 */
package com.example.data.tools.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ToolsAddWallet(
    @SerializedName("wallet_type")
    val walletType: String,
)
