package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

/**
 * Responce for close PersonalFund.
 *
 * @property header Header.
 * @property text Description.
 */
data class ClosePersonalFundResponse(

    @SerializedName("header")
    val header: String?,

    @SerializedName("text")
    val text: String?)
