/*
 * Gson request body whose only field is the get_buttons action string.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

class AccountDetailsButtonsRequest(
    @SerializedName("action")
    val string: String = "get_buttons"
)
