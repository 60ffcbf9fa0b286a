/*
 * Gson maps the buttons array into AccountDetailsButtonResponse items, or leaves it null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsButtonsResponse(
    @SerializedName("buttons") val buttons: List<AccountDetailsButtonResponse>?
)
