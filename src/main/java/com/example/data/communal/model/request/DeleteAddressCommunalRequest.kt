/*
 * Gson request body for deleting a saved address.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

/**
 * Action and type default to addressManagement and del, so callers supply only the non-null hos.
 */
data class DeleteAddressCommunalRequest(
    @SerializedName("action")
    val action: String = "addressManagement",
    @SerializedName("type")
    val type: String = "del",
    @SerializedName("hos")
    val hos: String
)
