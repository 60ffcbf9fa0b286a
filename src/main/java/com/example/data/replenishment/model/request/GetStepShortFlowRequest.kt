/*
 * Asks for the short-flow step of the operation named by ref; action defaults to
 * "getStepShortFlow".
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class GetStepShortFlowRequest (
    @SerializedName("action") val action: String = "getStepShortFlow",
    @SerializedName("ref") val ref: String
)
