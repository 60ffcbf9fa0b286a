/*
 * Holds one service offered by a company, as Gson reads it from a JSON response, with each
 * property bound to its JSON key.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so the Kotlin names can change without changing the JSON
 * format. For example, propertys is read from "property" and companyCodifier from
 * "company_codifier". Because rule is typed Any?, Gson fills it with a map, list, Double, String
 * or Boolean, depending on the JSON shape.
 */
data class Service(
    @SerializedName("block_save_template")
    val block_save_template: Boolean?,
    @SerializedName("checked")
    val checked: Boolean?,
    @SerializedName("companyID")
    val companyID: String?,
    @SerializedName("forbidden")
    val forbidden: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("kind_id")
    val kind_id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("property")
    val propertys: List<Property>,
    @SerializedName("recalcMetersSum")
    val recalcMetersSum: Boolean?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("unloadDatePay")
    val unloadDatePay: String?,
    @SerializedName("baseServicePkey")
    val baseServicePkey: String?,
    @SerializedName("company_codifier")
    val companyCodifier: String?,
    @SerializedName("codifier")
    val codifier: String?,
    @SerializedName("rule")
    val rule: Any?,
    @SerializedName("divisionID")
    val divisionID: String?,
    @SerializedName("needIdentification")
    val needIdentification: Boolean?
)
