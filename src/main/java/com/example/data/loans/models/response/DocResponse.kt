/*
 * Same nullable Gson fields as ContractInfoResponse, but constructor and destructuring order is
 * reversed.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class DocResponse(

    @SerializedName("shortUrl")
    val shortUrl: String?,

    @SerializedName("ticket")
    val ticket: String?
)
