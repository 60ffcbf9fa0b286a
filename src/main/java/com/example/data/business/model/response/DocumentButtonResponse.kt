/*
 * Describes one document button by description, order, template and visibility; all are nullable,
 * so callers must handle absent values.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class DocumentButtonResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("template")
    val template: String?,
    @SerializedName("visible")
    val visible: Boolean?,
)
