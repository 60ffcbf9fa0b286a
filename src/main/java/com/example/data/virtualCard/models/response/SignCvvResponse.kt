/*
 * Holds one JSON field, ref_secret, which Gson reads into refSecret.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class SignCvvResponse(
    @SerializedName("ref_secret") val refSecret: String?,
)
