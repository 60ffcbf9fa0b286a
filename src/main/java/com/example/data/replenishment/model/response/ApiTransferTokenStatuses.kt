/*
 * Maps a transfer token's JSON status text to constants; text that matches no constant leaves the
 * status null.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

enum class ApiTransferTokenStatuses {
    @SerializedName("COMPLETED") COMPLETED,
    @SerializedName("VALIDATION_NEED") VALIDATION_NEED,
    @SerializedName("ERROR") ERROR,
    @SerializedName("NEW") NEW,
    @SerializedName("FAILED") FAILED,
}
