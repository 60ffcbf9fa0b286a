/*
 * Holds one nullable confirmation text read from the "confirm_text" key.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class MadeUaConfirmTextResponse(
    @SerializedName("confirm_text") val confirmText: String?
)
