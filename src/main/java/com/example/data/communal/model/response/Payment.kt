/*
 * Gson-parsed payment record holding amount, commission, references, type code and a nested
 * TransitAccount object.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, and pb_key keeps the raw JSON name as its property name.
 */
data class Payment(
    @SerializedName("biplaneID") val biplaneID: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("sumCommiss") val sumCommiss: Double?,
    @SerializedName("taskReference") val taskReference: String?,
    @SerializedName("transitAccount") val transitAccount: TransitAccount?,
    @SerializedName("pb_key") val pb_key: String?,
    @SerializedName("typeCode") val typeCode: String?,
)
