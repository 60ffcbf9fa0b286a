/*
 * Gson response for a car category; the snake_case JSON keys map to camelCase properties, and
 * subgroup may be null or hold SubgroupResponse entries.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCarCategoryResponse(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("name") val name: String,
    @SerializedName("type_id") val typeId: String,
    @SerializedName("subgroup") val subgroup: List<SubgroupResponse>?
)
