/*
 * Wraps the buttons list, which is null rather than empty when the key is missing.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AvailableDocumentsResponse(
    @SerializedName("buttons")
    val buttons: List<DocumentButtonResponse>?
)
