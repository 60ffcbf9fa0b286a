/*
 * Holds the JSON body whose action key defaults to get_request, so callers supply only the
 * nullable reference.
 */
package com.example.data.p2p.model.request

import com.google.gson.annotations.SerializedName

data class GetR2pRequest(
    @SerializedName("action") val action: String = "get_request",
    @SerializedName("reference") val reference: String?
)
