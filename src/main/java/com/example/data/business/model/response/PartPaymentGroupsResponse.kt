/*
 * Wraps the JSON "groups" array as a list of part-payment group models.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class PartPaymentGroupsResponse(
    @SerializedName("groups") val groups: List<PartPaymentGroupResponse>
)
