/*
 * A button in a payment block, holding its position index, label and target URL as read by Gson.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringPaymentButtonResponse(

    @SerializedName("index")
    val index: Int?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("url")
    val url: String?
)
