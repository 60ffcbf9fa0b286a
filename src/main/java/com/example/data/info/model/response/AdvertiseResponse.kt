/*
 * Nullable fields filled by Gson from the annotated keys, including lists of body and text colors,
 * a link, text, icon id, ref and a nested ParamsResponse object.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class AdvertiseResponse(
    @SerializedName("color_body") val colorBody: List<String>?,
    @SerializedName("color_text") val colorText: List<String>?,
    @SerializedName("link") val link: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("icon_id") val iconId: String?,
    @SerializedName("params") val params: ParamsResponse?,
    @SerializedName("ref") val ref: String?,
)
