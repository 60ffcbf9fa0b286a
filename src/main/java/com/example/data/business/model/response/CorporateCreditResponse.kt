/*
 * Wraps a nullable LoansResponse that Gson reads from the "loans" key.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class CorporateCreditResponse(
    @SerializedName(value = "loans") val loans:LoansResponse?
)
