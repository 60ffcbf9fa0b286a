/*
 * Charity settings read by Gson. Unlike the other fields, minimal_charge is a non-null Int, so a
 * payload without that key leaves it at 0 instead of null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class CharityResponse(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("minimal_charge")
    val minimalCharge: Int,
    @SerializedName("company_id")
    val companyId: String?,
    @SerializedName("company_name")
    val companyName: String?
)
