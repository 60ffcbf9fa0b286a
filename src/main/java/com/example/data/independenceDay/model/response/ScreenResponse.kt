/*
 * Gson-mapped screen description with a screen kind, two title pairs and a postcard link, all
 * nullable.
 */
package com.example.data.independenceDay.model.response

import com.google.gson.annotations.SerializedName

/**
 * The title pairs come from separate JSON keys, so either pair can be present without the other.
 */
data class ScreenResponse(
    @SerializedName("type_screen")
    val typeScreen: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("screen_sub_title")
    val screenSubTitle: String?,
    @SerializedName("screen_title")
    val screenTitle: String?,
    @SerializedName("postcard_link")
    val postcardLink: String?
)
