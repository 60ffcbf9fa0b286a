/*
 * Leaner company entry than CommunalCompanyResponse, without category or subordinate keys, with
 * "companyID" mapped to id and "url_icon" to iconUrl.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class CommunalCompanyResponseNew(
    @SerializedName("companyID")
    val id: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("url_icon")
    val iconUrl: String?
)
