/*
 * Request body for the MCC list. The action defaults to getMcc, and hash_pan may be null.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringMccRequest(
    @SerializedName("action") val action: String = "getMcc",
    @SerializedName("hash_pan") val hashPan: String?,
)
