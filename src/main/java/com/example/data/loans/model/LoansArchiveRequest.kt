/*
 * Request body whose only field, action, defaults to the archived-loans command.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class LoansArchiveRequest(
    @SerializedName("action") val action: String = "getArchiveLoans",
)
