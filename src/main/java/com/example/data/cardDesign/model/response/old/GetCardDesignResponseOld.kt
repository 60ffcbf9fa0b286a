/*
 * Gson-mapped old card design response for one card: its current and default design ids, card
 * type, a set count and the available designs grouped by category.
 */
package com.example.data.cardDesign.model.response.old

import com.google.gson.annotations.SerializedName

/**
 * Every field and list element is nullable, so whoever maps this must handle keys that are missing
 * or null.
 */
data class GetCardDesignResponseOld(

    @SerializedName("pan")
    val pan: String?,

    @SerializedName("card_design_id")
    val cardDesignId: String?,

    @SerializedName("card_type_id")
    val cardTypeId: String?,

    @SerializedName("card_type_name")
    val cardTypeName: CardTypeName?,

    @SerializedName("default_design_id")
    val defaultDesignId: String?,

    @SerializedName("count_set_design")
    val countSetDesign: Int?,

    @SerializedName("available_card_designs")
    val availableCardDesigns: List<AvailableCardDesign?>?
)
