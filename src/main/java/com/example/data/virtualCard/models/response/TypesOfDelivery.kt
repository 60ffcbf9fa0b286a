/*
 * Gson model with nullable np and branch flags and an optional ButtonResponse list.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class TypesOfDelivery(
    @SerializedName("np")
    val np: Boolean?,

    @SerializedName("branch")
    val branch: Boolean?,

    @SerializedName("button")
    val button: List<ButtonResponse>?,
)
