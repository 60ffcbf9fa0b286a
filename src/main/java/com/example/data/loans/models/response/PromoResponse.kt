/*
 * Gson target for one promo entry; @SerializedName binds each JSON key to a property of the same
 * name.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys come through as null, and isNew stays a string rather
 * than a boolean.
 */
data class PromoResponse(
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
    val style: StylesResponse?,
    @SerializedName("texts")
    val texts: TextsPromoResponse?,
    @SerializedName("validity")
    val validity: ValidityResponse?
)
