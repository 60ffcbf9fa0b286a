/*
 * Maps the JSON keys "ticket" and "shortUrl" through Gson; either value may be null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class ContractInfoResponse(

    @SerializedName("ticket")
    val ticket: String?,

    @SerializedName("shortUrl")
    val shortUrl: String?

)
