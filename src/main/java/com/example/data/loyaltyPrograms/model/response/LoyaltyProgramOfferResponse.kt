/*
 * One entry of the all_others offer list. order and type_view are nullable Ints, so a caller
 * sorting by order must decide where entries without it go.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramOfferResponse(
    @SerializedName("banner_url")
    val bannerUrl: String?,
    @SerializedName("button_action")
    val buttonAction: String?,
    @SerializedName("mini_icon_url")
    val miniIconUrl: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("screen_name")
    val screenName: String?,
    @SerializedName("type_view")
    val typeView: Int?
)
