/*
 * blockId has no default, so this class has no no-arg constructor and Gson builds it without
 * running the defaults; an absent id or title stays null rather than 0.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

class CardOrderVarsResponse(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("block_id") val blockId: List<Int>?
)
