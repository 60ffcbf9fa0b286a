/*
 * Maps the payload for a separate program: paid and accumulated sums as doubles, a rating string,
 * two flags, a link string, display order and button view, all nullable.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each annotation string must match the server key exactly, including "excisting_mdua_card";
 * changing one leaves that property null.
 */
class MadeInUkraineResponse(
    @SerializedName("already_paid") val alreadyPaid: Double?,
    @SerializedName("accumulated") val accumulated: Double?,
    @SerializedName("global_rating") val globalRating: String?,
    @SerializedName("accept_conditions") val acceptConditions: Boolean?,
    @SerializedName("excisting_mdua_card") val excistingMdUaCard: Boolean?,
    @SerializedName("diya_link") val diyaLink: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("button_view") val buttonView: LoyaltyProgramButtonViewResponse?
)
