/*
 * Gson request body whose vehicle property is sent under the JSON key govNum.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCreateRequest (

    @SerializedName ("action") val action: String,
    @SerializedName ("govNum") val vehicle: String,
)
