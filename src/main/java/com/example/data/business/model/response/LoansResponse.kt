/*
 * Groups loans into closed and open lists, each element parsed as a LoanResponse.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class LoansResponse(
    @SerializedName("closed")
    val closed: List<LoanResponse>?,
    @SerializedName("open")
    val open: List<LoanResponse>?
)
