package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for inquiry accounts
 * @property accounts List accounts request
 */
data class InquiryAccountsRequest(
    @SerializedName("accounts")
    val accounts: List<String>,
    @SerializedName("type")
    val type: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("action")
    val action: String = "get_accounts_certificate",
)
