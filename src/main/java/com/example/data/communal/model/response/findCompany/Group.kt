/*
 * Describes one group of a find-company reply, with its params list; the JSON key "services_ref"
 * is read into servicesRef.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Group (
    @SerializedName("name")
    val name: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("aliases")
    val aliases: String?,
    @SerializedName("params")
    val params: List<Params>?,
    @SerializedName("services_ref")
    val servicesRef: String?
)
