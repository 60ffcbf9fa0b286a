/*
 * Plain class of three nullable flags read from snake_case JSON keys, so an absent key leaves its
 * flag null.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

class ABusinessEntryResponse(
    @SerializedName("under_the_card") val underTheCard: Boolean?,
    @SerializedName("red_point") val redPoint: Boolean?,
    @SerializedName("more_menu") val moreMenu: Boolean?,
)
