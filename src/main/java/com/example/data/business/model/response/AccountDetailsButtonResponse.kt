/*
 * One button entry parsed by Gson with index, key and name, each null if missing.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsButtonResponse(
    @SerializedName("index") val index: Int?,
    @SerializedName("key") val key: String?,
    @SerializedName("name") val name: String?,
)
