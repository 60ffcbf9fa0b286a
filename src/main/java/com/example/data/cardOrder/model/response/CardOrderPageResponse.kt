/*
 * One card-order page parsed by Gson: headings, an image, a body made of image/text pairs, and a
 * list of condition strings with a timer value.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

/**
 * pageName also reads "pic_title" and imgUrl also "pic_url", with the last name read winning. As a
 * data class, equals and copy cover all fourteen properties.
 */
data class CardOrderPageResponse(

    @SerializedName("page_id")
    val pageId: String?,

    @SerializedName(value = "page_name", alternate = ["pic_title"])
    val pageName: String?,

    @SerializedName("page_description")
    val pageDescription: String?,

    @SerializedName("page_ref")
    val pageRef: String?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("header")
    val header: String?,

    @SerializedName(value = "img_url", alternate = ["pic_url"])
    val imgUrl: String?,

    @SerializedName("main")
    val main: Boolean?,

    @SerializedName("short_header")
    val shortHeader: String?,

    @SerializedName("short_text")
    val shortText: String?,

    @SerializedName("pic_index")
    val picIndex: Int?,

    @SerializedName("text")
    val text: List<CardOrderPageTextResponse>?,

    @SerializedName("conditions")
    val conditions: List<String>?,

    @SerializedName("condition_timer")
    val conditionTimer: Int?
)
