/*
 * Request body for getServiceInfo with a required templateId; the other five non-action fields are
 * nullable.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields have no defaults, so each must still be passed, even as null.
 */
data class GetServiceInfoRequest(
    @SerializedName("templateId")
    val templateId: String,

    @SerializedName("serviceId")
    val serviceId: String?,

    @SerializedName("action")
    val action: String = "getServiceInfo",

    @SerializedName("companyOwner")
    val companyOwner: String?,

    @SerializedName("personalAccount")
    val personalAccount: String?,

    @SerializedName("hos")
    val hos: String?,

    @SerializedName("source")
    val source : String?

)
