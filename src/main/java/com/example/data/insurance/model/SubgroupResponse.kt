/*
 * Gson builds this from JSON, mapping snake_case keys such as car_type_id onto camelCase
 * properties.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * All five properties are non-null types, and subgroupId is the only numeric one.
 */
data class SubgroupResponse(
    @SerializedName("car_type_id")
    val carTypeId: String,
    @SerializedName("engine_size")
    val engineSize: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_ua")
    val nameUa: String,
    @SerializedName("subgroup_id")
    val subgroupId: Int
)
