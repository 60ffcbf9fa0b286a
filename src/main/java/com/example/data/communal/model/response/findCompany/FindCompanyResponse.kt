/*
 * Holds one decoded find-company reply. Gson fills each property from the JSON key named in its
 * @SerializedName, so a Kotlin name can differ from its key: serviceList reads "servicesList".
 * Nested objects are decoded into Group, Head and the other model types, and errCode and errText
 * are carried in the same reply.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

/**
 * Every property except formType is nullable, so a key missing from the JSON leaves it null and
 * callers must check for that. divisionsList and serviceList both hold Division items.
 */
data class FindCompanyResponse (
    @SerializedName("taskReference")
    val taskReference: String?,
    @SerializedName("companyID")
    val companyID: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("pointType")
    val pointType: String?,
    @SerializedName("breadCrumbs")
    val breadCrumbs: BreadCrumbs?,
    @SerializedName("services")
    val services: ServiceContainer?,
    @SerializedName("service")
    val service: Service?,
    @SerializedName("template")
    val template: Boolean?,
    @SerializedName("config")
    val config: Config?,
    @SerializedName("divisionsList")
    val divisionsList: List<Division>?,
    @SerializedName("servicesList")
    val serviceList: List<Division>?,
    @SerializedName("property")
    val property: List<Property>?,
    @SerializedName("group")
    val group: List<Group>?,
    @SerializedName("errCode")
    val errCode: String?,
    @SerializedName("errText")
    val errText: String?,
    @SerializedName("selectedDivision")
    val selectedDivision: Division?,
    @SerializedName("selectedService")
    val selectedService: Service?,
    @SerializedName("formType")
    val formType: String,
    @SerializedName("needIdentification")
    val needIdentification: Boolean?,
    @SerializedName("head")
    val head: Head?,
    @SerializedName("companyName")
    val companyName : String?,
    @SerializedName("companyOwner")
    val companyOwner : String?,
    @SerializedName("prevSearch")
    val prevSearch : Boolean?,
    @SerializedName("fio")
    val fio : String?
)
