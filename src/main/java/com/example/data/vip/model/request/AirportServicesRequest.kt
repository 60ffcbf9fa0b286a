/*
 * Gson request body that pairs an action string with a hash_pan value.
 */
package com.example.data.vip.model.request

import com.google.gson.annotations.SerializedName

data class AirportServicesRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("hash_pan") val hashPan: String?,
)
