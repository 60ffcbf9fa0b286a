/*
 * Two nullable AccountResponse lists, read by Gson from keys from and to.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountsResponse(
    @SerializedName("from") val from: List<AccountResponse>?,
    @SerializedName("to") val to: List<AccountResponse>?
)
