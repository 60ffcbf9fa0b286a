/*
 * Gson maps the nested refferal_data object of CardOrderResponse here, and any of its four keys
 * may be absent and arrive as null.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

class CardOrderReferralResponse(
    @SerializedName("avatar_sign") val avatarSign: String?,
    @SerializedName("invite_text") val inviteText: String?,
    @SerializedName("managerName") val managerName: String?,
    @SerializedName("text") val text: String?
)
