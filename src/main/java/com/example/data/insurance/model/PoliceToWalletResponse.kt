/*
 * Holds one non-null string that Gson reads from the JSON key named json.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PoliceToWalletResponse(
    @SerializedName("json")
    val json: String
)
