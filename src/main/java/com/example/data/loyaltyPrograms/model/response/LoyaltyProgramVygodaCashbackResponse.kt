/*
 * Vygoda cashback state. amount, icon and text each accept either their left_to_accumulate_ key or
 * the accumulated_ alternate, so JSON with accumulated_amount: 120.5 still sets amount to 120.5.
 * If both names appear, Gson keeps the last one it reads.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class LoyaltyProgramVygodaCashbackResponse(
    @SerializedName("inactive_obj_case")
    val case: Int?,
    @SerializedName(value = "left_to_accumulate_amount", alternate = ["accumulated_amount"])
    val amount: Double?,
    @SerializedName(value = "left_to_accumulate_icon", alternate = ["accumulated_icon"])
    val icon: String?,
    @SerializedName(value = "left_to_accumulate_text", alternate = ["accumulated_text"])
    val text: String?
    )
