/*
 * Gson model of one bank point; each field reads the JSON key in its annotation and stays null
 * when that key is absent.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Address, name and schedule arrive as JSON objects of string values, so Gson reads them into
 * HashMaps.
 */
data class ApiBankPoint (
    @SerializedName("address") val address: HashMap<String, String>?,
    @SerializedName("coordinates") val coordinates: ApiCoordinates?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("name") val name: HashMap<String, String>?,
    @SerializedName("point_name") val nameOfBankPoint: String?,
    @SerializedName("schedule") val schedule: HashMap<String, String>?,
    @SerializedName("type") val type: String?,
    @SerializedName("owner") val owner: String?,
    @SerializedName("filial_branch") val filialBranch: String?,
    @SerializedName("branch_with_powerbank") val branchWithPowerbank: Boolean?
)
