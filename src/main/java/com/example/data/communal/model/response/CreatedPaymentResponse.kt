/*
 * Holds the server's reply for a created payment, which Gson fills from JSON by matching each
 * SerializedName key rather than the Kotlin property name. Company, template, invoice and address
 * details sit beside the property lists and the division and service choices, plus the current
 * selection. Every field is nullable, so a key missing from the reply leaves its value null.
 */
package com.example.data.communal.model.response

import com.example.data.communal.model.response.findCompany.Division
import com.example.data.communal.model.response.findCompany.Group
import com.example.data.communal.model.response.findCompany.Service
import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from their properties: "companyID" fills companyId, "service" fills
 * services, and "divisionsList" fills divisionsToChoose. "group" and "groups" are separate keys of
 * the same list type. head is Any?, so it holds whatever generic structure Gson builds from that
 * JSON value.
 */
data class CreatedPaymentResponse(
    @SerializedName("head") val head: Any?,
    @SerializedName("config") val config: ServiceInfoPropertiesConfigResponse?,
    @SerializedName("taskReference") val taskReference: String?,
    @SerializedName("companyID") val companyId: String?,
    @SerializedName("type") val type: CreatedPaymentTypeResponse?,
    @SerializedName("pointType") val pointType: String?,
    @SerializedName("formType") val formType: String?,
    @SerializedName("service") val services: CreatedPaymentServicesResponse?,
    @SerializedName("template") val template: Boolean?,
    @SerializedName("companyOKPO") val companyOkpo: String?,
    @SerializedName("templateName") val templateName: String?,
    @SerializedName("invName") val invName: String?,
    @SerializedName("invoiceID") val invoiceId: String?,
    @SerializedName("addressHousehold") val addressHousehold: String?,

    @SerializedName("property")
    val properties: List<ServiceInfoPropertiesResponse>? = null,
    @SerializedName("hos") val hos: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("divisionsList")
    val divisionsToChoose: List<DivisionToChooseResponse>? = null,
    @SerializedName("servicesList")
    val servicesToChoose: List<ServiceToChooseResponse>? = null,
    @SerializedName("group") val group: List<Group>?,
    @SerializedName("groups") val groups: List<Group>?,
    @SerializedName("selectedDivision") val selectedDivision: Division?,
    @SerializedName("selectedService") val selectedService: Service?,
    @SerializedName("prevSearch") val prevSearch: Boolean?,
    @SerializedName("needIdentification") val needIdentification: Boolean?
)
