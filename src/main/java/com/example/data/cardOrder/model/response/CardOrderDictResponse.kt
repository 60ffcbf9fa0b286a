/*
 * One dictionary entry parsed by Gson, with title, type, regexp, score and min/max bounds plus
 * nested vars.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

/**
 * vars has no default, so no no-argument constructor exists and Gson builds the object without
 * running the constructor; a missing id therefore ends up null, not 0.
 */
class CardOrderDictResponse(

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("regexp")
    val regexp: String? = null,

    @SerializedName("vars")
    val vars: List<CardOrderVarsResponse>?,

    @SerializedName("score")
    val score: Int? = null,

    @SerializedName("min")
    val min: Int? = null,

    @SerializedName("max")
    val max: Int? = null
)
