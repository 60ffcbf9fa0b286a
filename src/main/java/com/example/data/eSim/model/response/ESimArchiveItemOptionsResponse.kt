/*
 * Gson model for the options object of ESimArchiveItemResponse, whose activation_enable flag stays
 * null when the key is missing.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimArchiveItemOptionsResponse(
    @SerializedName("activation_enable")
    val activationEnable: Boolean?
)
