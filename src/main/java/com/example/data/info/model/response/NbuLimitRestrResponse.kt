/*
 * Gson model of limit details: last update, header, tips and a DataResponse list.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "date" fills text and the key "limits" fills data.
 */
data class NbuLimitRestrResponse(
    @SerializedName("last_update")
    val lastUpdate: String?,

    @SerializedName("header_text")
    val headerText: String?,

    @SerializedName("date")
    val text: String?,

    @SerializedName("tips")
    val tips: TipsResponse?,

    @SerializedName("limits")
    val data: List<DataResponse>?
)
