/*
 * Holds one household entry from a JSON response: an address code and its display name, both
 * nullable.
 */
package com.example.data.payments_archive.model.response

import com.google.gson.annotations.SerializedName

data class HouseholdResponse(
    @SerializedName("address_code") val addressCode: String?,
    @SerializedName("address_name") val addressName: String?,
)
