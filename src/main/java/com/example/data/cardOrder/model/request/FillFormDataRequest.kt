/*
 * Gson request body; each of id, value and selectId is mutable, nullable and defaults to null.
 */
package com.example.data.cardOrder.model.request

import com.google.gson.annotations.SerializedName

data class FillFormDataRequest (
    @SerializedName("id") var id : String?= null,
    @SerializedName("value") var value : String? = null,
    @SerializedName("selectId") var selectId : List<String> ?= null
)
