/*
 * Request body for listing shops. It carries only an action, which defaults to get_shops.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringShopsRequest(
    @SerializedName("action") val action: String = "get_shops",
)
