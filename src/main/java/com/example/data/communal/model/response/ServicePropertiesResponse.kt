/*
 * Gson maps each JSON key named in @SerializedName onto these fields, building a tree of services:
 * each node can hold child services in the "service" list and its own properties in "property".
 * Every field is nullable, so a key missing from the JSON leaves its field null.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * divisionId and serviceId are typed Any?, so Gson fills them with whatever JSON type arrives,
 * such as a string, a Double for numbers, or a map for objects.
 */
data class ServicePropertiesResponse(

    @SerializedName("service")
    val service: List<ServicePropertiesResponse>?,

    @SerializedName("property")
    val property: List<ServiceInfoPropertiesResponse>?,

    @SerializedName("companyID")
    val companyId: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("required")
    val required: Boolean?,

    @SerializedName("checked")
    val checked: Boolean?,

    @SerializedName("forbidden")
    val forbidden: Boolean?,

    @SerializedName("recalcMetersSum")
    val recalcMetersSum: Boolean?,

    @SerializedName("codifier")
    val codifier: String?,

    @SerializedName("baseServicePkey")
    val baseServicePkey: String?,

    @SerializedName("unloadDatePay")
    val unloadDatePay: String?,

    @SerializedName("company_codifier")
    val companyCodifier: String?,

    @SerializedName("block_save_template")
    val blockSaveTemaplate: Boolean?,

    @SerializedName("kind_id")
    val kindId: String?,

    @SerializedName("divisionID")
    val divisionId: Any? = null,

    @SerializedName("serviceID")
    val serviceId: Any? = null,

    @SerializedName("needIdentification")
    val needIdentification: Boolean? = null,
)
