/*
 * Carries only an error string; Gson leaves it null when the JSON lacks that key.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

data class CardOrderPinBlockResponse(

    @SerializedName("error")
    val error: String?
)
