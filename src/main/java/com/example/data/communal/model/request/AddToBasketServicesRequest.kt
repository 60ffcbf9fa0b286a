/*
 * One service entry in the services list of an AddToBasketRequest, serialized by Gson under the
 * server's field names, such as companyId sent as companyID.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.CreatedPaymentServicesResponse
import com.google.gson.annotations.SerializedName

/**
 * Only taskReference is required. Because head is typed Any?, Gson serializes it by its runtime
 * type, while service nests a full CreatedPaymentServicesResponse.
 */
data class AddToBasketServicesRequest(
    @SerializedName("companyID")
    val companyId: String?,
    @SerializedName("templateId")
    val templateId: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("taskReference")
    val taskReference: String,
    @SerializedName("head")
    val head: Any?,
    @SerializedName("needIdentification")
    val needIdentification: Boolean?,
    @SerializedName("service")
    val service: CreatedPaymentServicesResponse?
)
