/*
 * Gson-mapped shape of one part-payment point from a JSON response; every field is nullable, so a
 * key missing from the payload leaves that property null.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * address, name and schedule come from JSON objects decoded into string-to-string maps, with
 * whatever keys the payload sends.
 */
data class PartPaymentPointResponse(
    @SerializedName("address") val address: HashMap<String, String>?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("coordinates") val coordinates: ApiCoordinates?,
    @SerializedName("corp_id") val corpId: Int?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("name") val name: HashMap<String, String>?,
    @SerializedName("schedule") val schedule: HashMap<String, String>?,
    @SerializedName("site") val site: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("logo_url") val logoUrl: String?
)
