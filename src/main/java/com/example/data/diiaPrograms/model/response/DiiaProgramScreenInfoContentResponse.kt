/*
 * Gson-mapped root of the screen-info content, holding optional context blocks and an optional
 * header element.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoContentResponse(
    @SerializedName("context") val context: List<DiiaProgramScreenInfoContextResponse>?,
    @SerializedName("header_element") val headerElement: DiiaProgramScreenInfoHeaderElementResponse?
)
