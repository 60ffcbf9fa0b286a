/*
 * Gson model of one banner: image, button label, link and a priority kept as a String rather than
 * a number.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class BannersResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("button_name") val buttonName: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("priority") val priority: String?
)
