package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request for prepare PersonalFund.
 *
 * @property action        Action.
 */
data class PreparePersonalFundRequest(

    @SerializedName("action")
    val action: String = "preparePersonalFund")
