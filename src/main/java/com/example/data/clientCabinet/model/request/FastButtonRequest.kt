/*
 * Gson body item for one quick button, holding its id and its Int sort value.
 */
package com.example.data.clientCabinet.model.request

import com.google.gson.annotations.SerializedName

data class FastButtonRequest(

    @SerializedName("id")
    val id: String,
    @SerializedName("sort")
    val sort: Int,
)
