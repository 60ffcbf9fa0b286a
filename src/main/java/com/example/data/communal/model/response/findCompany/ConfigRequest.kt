/*
 * Carries a subset of the Config fields plus a DependencyFilter, mapped to JSON by Gson under the
 * same key names.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

/**
 * dependencyValue is bound to the JSON key dependencyFilter rather than its own name, so only the
 * annotation decides that key.
 */
data class ConfigRequest(
    @field:SerializedName("config") val config: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("required") val required: Boolean?,
    @field:SerializedName("slNo") val slNo: Int?,
    @field:SerializedName("view") val view: View?,
    @field:SerializedName("alias") val alias: String?,
    @field:SerializedName("model") val model: Model?,
    @field:SerializedName("dependency") val dependency: ApiDependency?,
    @field:SerializedName("dependencyFilter") val dependencyValue: DependencyFilter?
)
