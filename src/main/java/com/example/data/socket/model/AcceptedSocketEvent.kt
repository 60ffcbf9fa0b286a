/*
 * Gson-serialized acknowledgement for a reference, defaulting to status "accepted" and type
 * "report".
 */
package com.example.data.socket.model

import com.google.gson.annotations.SerializedName

data class AcceptedSocketEvent(
    @SerializedName("reference")
    val reference: String,
    @SerializedName("status")
    val status: String = "accepted",
    @SerializedName("type")
    val type: String = "report",
)
