/*
 * Gson request body that fetches fine divisions for one service id; action defaults to
 * "fine_divisions".
 */
package com.example.data.fines.model.request

import com.google.gson.annotations.SerializedName

data class GetRegionsRequest(
    @SerializedName("service_id")
    val serviceId: String,

    @SerializedName("action")
    val action: String = "fine_divisions"
)
