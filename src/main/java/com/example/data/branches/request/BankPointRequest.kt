/*
 * Top-level Gson request body for bank point searches, nesting optional coordinates, pagination
 * and filter objects alongside a type string.
 */
package com.example.data.branches.request

import com.google.gson.annotations.SerializedName

class BankPointRequest(
    @SerializedName("coordinates") val coordinates: BankCoordinatesRequest?,
    @SerializedName("pagination") val pagination: BankPointPaginationRequest?,
    @SerializedName("type") val type: String?,
    @SerializedName("filter") val filter: BankPointFilterRequest?
)
