/*
 * Gson body that holds the converted quick buttons under the quick_buttons key.
 */
package com.example.data.clientCabinet.model.request

import com.google.gson.annotations.SerializedName

data class FastButtonsRequest(

    @SerializedName("quick_buttons")
    val quickButtons: List<FastButtonRequest>
)
