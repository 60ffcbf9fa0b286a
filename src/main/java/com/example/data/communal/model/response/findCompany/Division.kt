/*
 * Describes a division read from JSON. services_ref is mapped onto the camel-case property
 * servicesRef.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

/**
 * servicesList nests further Division objects, so the data can form a tree of any depth.
 */
data class Division(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("okpo") val okpo: String?,
    @field:SerializedName("services_ref") val servicesRef: String?,
    @field:SerializedName("servicesList") val servicesList: List<Division>?
)
