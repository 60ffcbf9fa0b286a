/*
 * Gson model for a wallet reply; token_ref and can_tokenized stay null when the JSON omits them.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("token_ref") val tokenRef: String?,
    @SerializedName("can_tokenized") val canTokenized: Boolean?
)
