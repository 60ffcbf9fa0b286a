package com.example.data.dynamo_marketplace.model.request

import com.google.gson.annotations.SerializedName

/**
 * A marketplace request that carries only its action.
 */
data class ActionRequest(
    @SerializedName("action") val action: String
)
