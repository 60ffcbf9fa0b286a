/*
 * Holds one configuration entry decoded from JSON by Gson. Each property is bound to its JSON key
 * through a field-level SerializedName, so Kotlin property names can change without changing the
 * wire format.
 */
package com.example.data.communal.model.response.findCompany

import com.example.data.communal.model.response.ValueConfigurationResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves keys missing from the JSON as null. rule is typed
 * Any?, so Gson fills it with whatever generic structure the JSON holds, such as a map, list,
 * string or number, and callers must check its type.
 */
data class Config(
    @field:SerializedName("config") val config: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("required") val required: Boolean?,
    @field:SerializedName("valueConf") val valueConf: ValueConfigurationResponse?,
    @field:SerializedName("slNo") val slNo: Int?,
    @field:SerializedName("view") val view: View?,
    @field:SerializedName("alias") val alias: String?,
    @field:SerializedName("model") val model: Model?,
    @field:SerializedName("format") val format: String?,
    @field:SerializedName("regEx") val regEx: String?,
    @field:SerializedName("default") val default: String?,
    @field:SerializedName("max") val max: Int?,
    @field:SerializedName("withDay") val withDay: Boolean?,
    @field:SerializedName("restriction") val restriction: String?,
    @field:SerializedName("dependency") val dependency: ApiDependency?,
    @field:SerializedName("rule") val rule: Any?,
    @field:SerializedName("numFreeze") val numFreeze: Boolean?,
    @field:SerializedName("prevValueFreeze") val prevValueFreeze: Boolean?
)
