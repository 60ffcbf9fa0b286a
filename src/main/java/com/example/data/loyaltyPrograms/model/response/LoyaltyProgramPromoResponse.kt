/*
 * One promo in the atb promoList. Its keys use camelCase (isNew, storeUrl), while most other
 * payloads use snake_case, and each SerializedName must match the JSON key exactly. isNew arrives
 * as a String, so any comparison needs a string value.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramPromoResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isNew")
    val isNew: String?,
    @SerializedName("store")
    val store: String?,
    @SerializedName("storeUrl")
    val storeUrl: String?,
    @SerializedName("style")
    val style: LoyaltyProgramVygodaStyleResponse?,
    @SerializedName("texts")
    val texts: LoyaltyProgramVygodaTextResponse?,
    @SerializedName("validity")
    val validity: LoyaltyProgramTextResponse?
    )
