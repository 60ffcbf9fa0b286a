/*
 * Gson model for one service entry in a created-payment response, mapping JSON keys such as
 * companyID, kind_id and block_save_template onto Kotlin properties.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null; divisionID and
 * serviceID are typed Any?, so Gson stores whatever JSON value appears there, such as a string,
 * number, map or list.
 */
data class CreatedPaymentServicesResponse(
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
)
