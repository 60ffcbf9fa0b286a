/*
 * Gson body for reading SEPA data; the default values let it be built without arguments.
 */
package com.example.data.sepa.request

import com.google.gson.annotations.SerializedName

data class GetSepaDataRequest(
    @SerializedName("actClient") val actClient: String = "SEPA",
    @SerializedName("action") val action: String = "get_card"
)
