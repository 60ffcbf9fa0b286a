/*
 * Body returned by CardDesignApi.setCardDesign, carrying one design under the design key.
 */
package com.example.data.cardDesign.model.response

import com.example.data.cardList.model.response.CardDesignResponse
import com.google.gson.annotations.SerializedName

data class SetCardDesignResponse(
    @SerializedName("design")
    val design: CardDesignResponse,
)
