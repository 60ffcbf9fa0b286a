/*
 * Gson model of one result record: identifiers, payment and commission amounts kept as strings, a
 * nullable user-validation flag, a message and a nullable list of ApiThanksServices whose items
 * may also be null.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys biplaneID, companyID and kind_id differ from their property names, so mapping rests on
 * SerializedName; wrapServices is Any?, so Gson fills it with generic maps, lists or primitives.
 */
data class ApiResultBiplan(
    @SerializedName("type") val type: String?,
    @SerializedName("biplaneID") val biplanId: String?,
    @SerializedName("companyID") val companyId: String?,
    @SerializedName("sumPayment") val sumPayment: String?,
    @SerializedName("sumCommiss") val sumCommiss: String?,
    @SerializedName("sumCommissCredit") val sumCommissCredit: String?,
    @SerializedName("refCommiss") val refCommiss: String?,
    @SerializedName("validateUser") val validateUser: Boolean?,
    @SerializedName("taskReference") val taskReference: String?,
    @SerializedName("thanksServices") val thanksServices: List<ApiThanksServices?>?,
    @SerializedName("message") val message: String?,
    @SerializedName("wrapServices") val wrapServices: Any?,
    @SerializedName("abonCommiss") val abonCommiss: String?,
    @SerializedName("commissType") val commissType: String?,
    @SerializedName("kind_id") val kindId: String?

)
