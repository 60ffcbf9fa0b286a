/*
 * Gson model of a document URL, read from docUrl, docLink or doc_link.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class GetUrlResponse(
    @SerializedName(alternate = ["docLink", "doc_link"], value = "docUrl")
    val docUrl: String? = null)
