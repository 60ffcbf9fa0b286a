/*
 * Data class for one address match. The JSON keys outerid and typename are lowercase, unlike the
 * Kotlin outerId property.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

data class ToolsAddressResponse(
    @SerializedName("name")                    val name: String?,
    @SerializedName("outerid")                 val outerId: String?,
    @SerializedName("region")                  val region: String?,
    @SerializedName("typename")                val typename: String?,
)
