/*
 * Maps one service property from JSON with Gson: each field is bound to its key by
 * @SerializedName, and every field is nullable.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because value is Any?, Gson fills it with whatever JSON shape arrives; minsum and maxsum stay
 * strings rather than numbers.
 */
data class ServiceInfoPropertiesResponse(
    @SerializedName("type")
    val type: PropertiesResponse?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("value")
    val value: Any?,
    @SerializedName("config")
    val config: ServiceInfoPropertiesConfigResponse? = null,
    @SerializedName("hintId")
    val hintId: Int? = null,
    @SerializedName("minsum")
    val minsum: String?,
    @SerializedName("maxsum")
    val maxsum: String?,
    @SerializedName("order")
    val order: Int? = null
)
