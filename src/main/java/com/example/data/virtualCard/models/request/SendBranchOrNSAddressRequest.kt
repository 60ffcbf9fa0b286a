/*
 * Gson body describing card delivery to a branch or an address, with delivery type, city and
 * region.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

/**
 * Property deliveryAddress goes out under the key delivery_adress, so the key, not the property
 * name, must match what the server reads.
 */
data class SendBranchOrNSAddressRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("delivery_adress") val deliveryAddress: String?,
    @SerializedName("delivery_branch") val deliveryBranch: String?,
    @SerializedName("delivery_type") val deliveryType: String?,
    @SerializedName("delivery_city") val deliveryCity: String?,
    @SerializedName("delivery_region") val deliveryRegion: String?
)
