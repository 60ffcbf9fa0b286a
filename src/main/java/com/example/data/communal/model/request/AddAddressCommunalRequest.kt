/*
 * Gson request body for the server's addressManagement action. Its action and type default to
 * adding an address, so callers supply only hos, house, box and flat.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class AddAddressCommunalRequest(
    @SerializedName("action")
    val action: String = "addressManagement",
    @SerializedName("type")
    val type: String = "add",
    @SerializedName("hos")
    val hos: String,
    @SerializedName("house")
    val house: String,
    @SerializedName("box")
    val box: String,
    @SerializedName("flat")
    val flat: String
)
