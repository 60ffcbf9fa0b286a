/*
 * One button of a status description, read from the upper-case LINK and NAME keys.
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

class DescriptionStatusButtonResponse(
    @SerializedName("LINK")
    val link: String?,
    @SerializedName("NAME")
    val name: String?,
)
