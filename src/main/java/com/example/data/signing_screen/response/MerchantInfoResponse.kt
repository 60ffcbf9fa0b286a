/*
 * Gson-mapped merchant name, with a nested IconResponse read from the icon key.
 */
package com.example.data.signing_screen.response

import com.example.data.icons.model.response.IconResponse
import com.google.gson.annotations.SerializedName

data class MerchantInfoResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: IconResponse
)
