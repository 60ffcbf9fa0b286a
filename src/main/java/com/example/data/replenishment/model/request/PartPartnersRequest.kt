/*
 * Sends a group_id to select partners; the id may be null.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class PartPartnersRequest(
    @SerializedName("group_id") val groupId: Int?
)
