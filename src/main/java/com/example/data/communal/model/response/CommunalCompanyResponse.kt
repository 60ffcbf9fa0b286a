/*
 * Company entry parsed by Gson, where JSON keys differ from the Kotlin names, so "categoryName"
 * lands in kindName and "url_icon" in iconUrl. Every field is nullable.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class CommunalCompanyResponse(
    @SerializedName("companyID")
    val id: String?,
    @SerializedName("categoryName")
    val kindName: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("subordinate_id")
    val subordinateId: String?,
    @SerializedName("url_icon")
    val iconUrl: String?
)
