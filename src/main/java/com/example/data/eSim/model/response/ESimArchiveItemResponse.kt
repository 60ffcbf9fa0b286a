/*
 * Gson model for one entry of the archive list in ESimArchiveResponse. Each snake_case JSON key
 * maps to a property, and the instruction and options objects are parsed into their own models.
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

/**
 * date and dateTime are kept as raw strings, with no parsing or formatting here, so any caller
 * that needs real dates must convert them itself.
 */
data class ESimArchiveItemResponse(
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("date_time")
    val dateTime: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("instruction")
    val instruction: ESimArchiveItemInstructionResponse?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("operator_id")
    val operatorId: String?,
    @SerializedName("package_id")
    val packageId: Int?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("qr")
    val qr: String?,
    @SerializedName("validity")
    val validity: Int?,
    @SerializedName("validity_type")
    val validityType: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("options")
    val options: ESimArchiveItemOptionsResponse?
)
