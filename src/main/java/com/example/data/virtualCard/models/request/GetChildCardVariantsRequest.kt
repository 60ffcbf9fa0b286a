/*
 * Gson body for the child phone step; action defaults to child_phone2, while childPhone and
 * confirmRef may be null.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class GetChildCardVariantsRequest(

    @SerializedName("child_phone")
    val childPhone: String?,

    @SerializedName("confirm_ref")
    val confirmRef: String?,

    @SerializedName("action")
    val action: String = "child_phone2",
)
