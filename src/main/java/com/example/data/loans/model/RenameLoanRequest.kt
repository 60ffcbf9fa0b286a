/*
 * Request body that renames a loan, found by its contract reference, to the given credit name.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class RenameLoanRequest(
    @SerializedName("action")         
    val action: String = "renameLoan",
    @SerializedName("contract_ref")   
    val contractRef: String?,
    @SerializedName("credit_name")    
    val creditName: String?,
)
