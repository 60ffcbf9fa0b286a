/*
 * Gson model pairing the partner list with a redirect URL, which toPartnersModel converts.
 */
package com.example.data.cardService.model.response

import com.google.gson.annotations.SerializedName

class PartnersResponse(
    @SerializedName("partners")
    val partners: List<Partners>,
    @SerializedName("redirect_url")
    val redirectUrl: String
)
