package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request for get PersonalFund.
 *
 * @property action                Action.
 * @property reference             Personal fund reference.
 */
data class PersonalFundRequest(

    @SerializedName("action")
    val action: String = "getPersonalFund",

    @SerializedName("reference")
    val reference: String)
