/*
 * Gson target for a recalculation reply: a list of schemes plus texts, both nullable.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class RecalculateModelResponse(
    @SerializedName("schemes")
    val schemes: List<NewSchemeLoanModelResponse>?,
    @SerializedName("texts")
    val texts: TextsNewLoanModelResponse?
)
