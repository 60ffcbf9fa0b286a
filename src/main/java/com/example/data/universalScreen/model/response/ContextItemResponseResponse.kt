/*
 * Models one context item from the screen JSON, nesting TextBlockItemResponse lists, a
 * HeaderResponse and a CardSelectResponse alongside an order number and background and border
 * colors; every field is nullable.
 */
package com.example.data.universalScreen.model.response

import com.google.gson.annotations.SerializedName

data class ContextItemResponseResponse(

    @field:SerializedName("text_block")
    val textBlock: List<TextBlockItemResponse>?,

    @field:SerializedName("header")
    val header: HeaderResponse?,

    @field:SerializedName("order")
    val order: Int?,

    @field:SerializedName("color_background")
    val colorBackground: String?,

    @field:SerializedName("card_select")
    val cardSelect: CardSelectResponse?,

    @field:SerializedName("color_border")
    val colorBorder: String?

)
