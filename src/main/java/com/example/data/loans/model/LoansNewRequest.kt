/*
 * Request body with one action key, defaulting to the active-loans command.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class LoansNewRequest(
    @SerializedName("action") val action: String = "getActiveLoans",
)
