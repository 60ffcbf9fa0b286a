/*
 * Gson model wrapping a single nullable type string read from JSON.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class FinanceStatusButton(
    @SerializedName("type")
    val type: String?
)
