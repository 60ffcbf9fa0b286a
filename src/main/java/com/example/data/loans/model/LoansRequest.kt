/*
 * Request body with a single action key, defaulting to newMain.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class LoansRequest(
    @SerializedName("action") val action: String = "newMain",
)
