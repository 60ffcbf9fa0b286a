/*
 * Request body for an info query. The action defaults to info, and hash_pan may be null.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringInfoRequest(
    @SerializedName("action") val action: String = "info",
    @SerializedName("hash_pan") val hashPan: String?,
)
