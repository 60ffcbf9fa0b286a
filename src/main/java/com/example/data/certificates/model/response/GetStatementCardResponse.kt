/*
 * Holds one nullable document string; as a plain class it gets no equals or copy.
 */
package com.example.data.certificates.model.response

import com.google.gson.annotations.SerializedName

class GetStatementCardResponse(
    @SerializedName("document")
    val document: String?,
)
