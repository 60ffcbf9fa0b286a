/*
 * Gson request body for an address lookup; step defaults to getAddress, so callers supply only
 * type, outerId and name.
 */
package com.example.data.tools.model.request

import com.google.gson.annotations.SerializedName

data class ToolsGetAddressRequest(
    @SerializedName("step")               val step: String = "getAddress",
    @SerializedName("type")                     val type: String,
    @SerializedName("outerId")                  val outerId: String,
    @SerializedName("name")                     val name: String
)
