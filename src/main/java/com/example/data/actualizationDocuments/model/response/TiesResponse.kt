/*
 * This wraps the JSON ties array. Gson leaves it null when the key is absent.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class TiesResponse(
    @SerializedName("ties") val ties: List<TiesItem>?
)
