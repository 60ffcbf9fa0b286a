/*
 * Request body holding only the action key, set to "main_page" by default.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GetMainPaigePartPaymentRequest(
    @SerializedName("action")
    val action: String = "main_page"
)
