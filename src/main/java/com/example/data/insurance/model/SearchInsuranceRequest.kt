/*
 * Request body with action and number; Gson writes number under the key govNum.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SearchInsuranceRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("govNum")
    val number: String,
)
