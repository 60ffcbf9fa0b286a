package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for get accounts
 * @property hashPan Card hash
 */
data class GetAccountsRequest(
    @SerializedName("hash_pan")
    val hashPan: String?
)
