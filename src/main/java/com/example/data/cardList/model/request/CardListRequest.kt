/*
 * Gson request body with an optional hash_pan that defaults to null, in which case default Gson
 * settings leave it out.
 */
package com.example.data.cardList.model.request

import com.google.gson.annotations.SerializedName

data class CardListRequest(
    @SerializedName("hash_pan")
    val hashPan: String?=null
)
