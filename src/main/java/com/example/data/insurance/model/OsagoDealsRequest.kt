/*
 * Gson request body holding just one field, the action string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoDealsRequest (

    @SerializedName ("action") val action: String,
)
