/*
 * Gson model holding a country name under keys uk, ru and en, each nullable.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class ToolsCountryNameResponse(
    @SerializedName("uk")                 val uk: String?,
    @SerializedName("ru")                 val ru: String?,
    @SerializedName("en")                 val en: String?
)
