/*
 * Holds one configurable property as Gson reads it from JSON. The config, view, model, dependency,
 * value configuration and dependency filter are nested objects with their own response types.
 * Every field is nullable, so a key missing from the JSON leaves that field null, and callers must
 * handle that.
 */
package com.example.data.communal.model.response

import com.example.data.communal.model.response.findCompany.ApiDependency
import com.example.data.communal.model.response.findCompany.DependencyFilter
import com.example.data.communal.model.response.findCompany.Model
import com.example.data.communal.model.response.findCompany.View
import com.google.gson.annotations.SerializedName

/**
 * Three Kotlin names differ from their JSON keys: esaId reads "esaID", regex reads "regEx" and
 * dependencyValue reads "dependencyFilter", so a rename must keep the SerializedName values. The
 * filtration map and rule have no fixed type, so Gson fills them with generic structures, such as
 * maps for objects and doubles for numbers.
 */
data class ServiceInfoPropertiesConfigResponse(
    @SerializedName("config")
    val config: ConfigurationResponse?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hintValue")
    val hintValue: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("restriction")
    val restriction: String?,
    @SerializedName("max")
    val max: Int?,
    @SerializedName("slNo")
    val slNo: Int?,
    @SerializedName("esaID")
    val esaId: Boolean?,
    @SerializedName("default")
    val default: String?,
    @SerializedName("view")
    val view: View?,
    @SerializedName("model")
    val model: Model?,
    @SerializedName("dependency")
    val dependency: ApiDependency?,
    @SerializedName("filtration")
    val filtration: HashMap<String,Any?>?,
    @SerializedName("valueConf")
    val valueConf: ValueConfigurationResponse?,
    @SerializedName("freeze")
    val freeze: Boolean?,
    @SerializedName("numFreeze")
    val numFreeze: Boolean?,
    @SerializedName("deltaOnly")
    val deltaOnly: Boolean?,
    @SerializedName("prevValueFreeze")
    val prevValueFreeze: Boolean?,
    @SerializedName("debtMeters")
    val debtMeters: Boolean?,
    @SerializedName("tarif")
    val tarif: String?,
    @SerializedName("rule")
    val rule: Any?,
    @SerializedName("blockAddMeters")
    val blockAddMeters: Boolean?,
    @SerializedName("blockRemoveMeters")
    val blockRemoveMeters: Boolean?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("withDay")
    val withDay: Boolean?,
    @SerializedName("regEx")
    val regex: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("dependencyFilter")
    val dependencyValue: DependencyFilter?,
    )
