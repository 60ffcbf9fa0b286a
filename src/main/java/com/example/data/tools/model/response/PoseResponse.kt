/*
 * Gson model of one pose entry. count arrives as a string with a separate count_text, while sort
 * is a nullable integer; icon_url and icon_alt_url give two icon addresses.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class PoseResponse(
    @SerializedName("count")                val count: String?,
    @SerializedName("count_text")           val countText: String?,
    @SerializedName("icon_alt_url")         val iconAltUrl: String?,
    @SerializedName("icon_url")             val iconUrl: String?,
    @SerializedName("name")                 val name: String?,
    @SerializedName("sort")               val sort: Int?,
    @SerializedName("sub_name")             val subName: String?,
)
