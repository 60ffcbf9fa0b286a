/*
 * Holds the form body as rows, each a list of image-text entries.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class OpenAccountGetFormInfoResponse(
    @SerializedName("body")
    val body: List<List<OpenAccountGetFormBodyResponse>>?
)
