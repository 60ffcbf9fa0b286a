/*
 * Gson decodes JSON into this holder; any of its three keys may be absent, leaving null.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class PlatinumCardEnterPinResponse(
    @SerializedName("process_finished") val processFinished: Boolean?,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("mps") val mps: String?,
)
