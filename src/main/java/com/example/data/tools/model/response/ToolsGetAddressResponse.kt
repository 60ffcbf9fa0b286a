/*
 * Data class for an address lookup reply. addrArray holds ToolsAddressResponse matches, while
 * addrArrayLength arrives as its own string rather than being taken from the list. conv_id is a
 * nullable Int; name, outerid, status and type are nullable strings.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

data class ToolsGetAddressResponse(
    @SerializedName("addrArray")                   val addrArray: List<ToolsAddressResponse>?,
    @SerializedName("addrArrayLength")             val addrArrayLength: String?,
    @SerializedName("conv_id")                     val convId: Int?,
    @SerializedName("name")                        val name: String?,
    @SerializedName("outerid")                     val outerId: String?,
    @SerializedName("status")                      val status: String?,
    @SerializedName("type")                        val type: String?
)
