/*
 * Models the JSON body returned for a QR scan as one flat Gson-mapped data class that reuses the
 * company-search types for divisions, services, groups, properties, head, breadcrumbs and config.
 * Each property is bound to its JSON key through @SerializedName, so renaming a Kotlin property
 * leaves the wire format unchanged, but editing an annotation string breaks the mapping. One
 * response can carry a mix of fields: a step and task reference, card and amount values, a
 * recipient list, company and division data, error code and text, and link fields. Callers must
 * check which fields are present rather than expect a fixed set. Note that the JSON key
 * FlidentPhys fills the property named userColor.
 */
package com.example.data.qr.model.response

import com.example.data.communal.model.response.findCompany.BreadCrumbs
import com.example.data.communal.model.response.findCompany.Config
import com.example.data.communal.model.response.findCompany.Division
import com.example.data.communal.model.response.findCompany.Group
import com.example.data.communal.model.response.findCompany.Head
import com.example.data.communal.model.response.findCompany.Property
import com.example.data.communal.model.response.findCompany.Service
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default value, so any key that is missing or null in the
 * JSON leaves that property null, and each caller has to handle null. The JSON key servicesList
 * maps to a list of Division, while service and selectedService use Service. The key purpose maps
 * to a Double. Because this is a data class, equals, hashCode and copy compare and copy all of
 * these fields, including the nested lists.
 */
data class BaseQrScanResponse(
    @SerializedName("step")
    val step: String?,
    @SerializedName("taskReference")
    val taskReference: String?,
    @SerializedName("companyID")
    val companyID: String?,
    @SerializedName("needIdentification")
    val needIdentification: Boolean?,
    @SerializedName("fromCard")
    val fromCard: String?,
    @SerializedName("amountOfPayment")
    val amountOfPayment: String?,
    @SerializedName("toCard")
    val toCard: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("FlidentPhys")
    val userColor: String?,
    @SerializedName("recipients")
    val recipients: List<QrRecipientResponse>?,
    @SerializedName("property")
    val property: List<Property>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("divisionsList")
    val divisionsList: List<Division>?,
    @SerializedName("servicesList")
    val servicesList: List<Division>?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("formType")
    val formType: String?,
    @SerializedName("head")
    val head: Head?,
    @SerializedName("hos")
    val hos: String?,
    @SerializedName("service")
    val service: Service?,
    @SerializedName("templateName")
    val templateName: String?,
    @SerializedName("pointType")
    val pointType: String?,
    @SerializedName("breadCrumbs")
    val breadCrumbs: BreadCrumbs?,
    @SerializedName("template")
    val template: Boolean?,
    @SerializedName("config")
    val config: Config?,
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
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("prevSearch")
    val prevSearch: Boolean?,
    @SerializedName("clientName")
    val clientName: String?,
    @SerializedName("contributionsCount")
    val contributionsCount: Int?,
    @SerializedName("contributionsSum")
    val contributionsSum: Double?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("purpose")
    val purpose: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("deeplink")
    val deeplink: String?
)
