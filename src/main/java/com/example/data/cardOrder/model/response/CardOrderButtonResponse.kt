/*
 * Holds one card-order button as parsed by Gson; any key missing from the JSON leaves its field
 * null.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

/**
 * action accepts "button", "value" or "action", description also "sub_text", and logoUrl also
 * "image_url"; if a payload carries several of these names, Gson keeps the one read last.
 */
class CardOrderButtonResponse(

    @SerializedName(value = "button", alternate = ["value", "action"])
    val action: String?,

    @SerializedName(value = "description", alternate = ["sub_text"])
    val description: String?,

    @SerializedName(value = "logo_url", alternate = ["image_url"])
    val logoUrl: String?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("page_name")
    val pageName: String?,

    @SerializedName("button_color")
    val buttonColor: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("text_color")
    val textColor: String?
)
