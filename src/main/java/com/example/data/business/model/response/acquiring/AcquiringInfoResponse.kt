/*
 * Top-level acquiring payload that pairs a list of AccountResponse with the nested info container;
 * both may be null.
 */
package com.example.data.business.model.response.acquiring

import com.example.data.business.model.response.AccountResponse
import com.google.gson.annotations.SerializedName

data class AcquiringInfoResponse(

    @SerializedName("accounts")
    val accounts: List<AccountResponse>?,

    @SerializedName("info")
    val info: AcquiringInfoContainerResponse?
)
