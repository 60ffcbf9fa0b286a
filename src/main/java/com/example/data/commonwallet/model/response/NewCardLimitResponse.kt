/*
 * Maps a card limit reply through Gson: limit is text, while the other three figures parse as
 * nullable doubles that are null when absent.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class NewCardLimitResponse(
    @SerializedName("allInternetLimit" ) val allInternetLimit : Double?,
    @SerializedName("limit"            ) val limit            : String?,
    @SerializedName("remainLimitValue" ) val remainLimitValue : Double?,
    @SerializedName("usedInternetLimit") val usedInternetLimit: Double?
)
