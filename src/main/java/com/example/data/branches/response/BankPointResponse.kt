/*
 * Gson reads one bank point from JSON into this class. It holds the address, coordinates,
 * distance, open state, two schedule forms, the amenity flags and the owner.
 */
package com.example.data.branches.response

import com.example.data.replenishment.model.response.ApiCoordinates
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field by its SerializedName key, not by its property name. So a property such
 * as nameOfBankPoint can be renamed freely, but editing a key changes what is read. Any absent key
 * leaves its field null.
 */
data class BankPointResponse(
    @SerializedName("point_address") val pointAddress: String?,
    @SerializedName("coordinates") val coordinates: ApiCoordinates?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("is_open") val isOpen: Boolean?,
    @SerializedName("point_name") val nameOfBankPoint: String?,
    @SerializedName("schedule_branch") val schedule: BankPointScheduleResponse?,
    @SerializedName("schedule_v2") val schedule2: BankPointSchedule2Response?,
    @SerializedName("filial_branch") val filialBranch: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("branch_with_powerbank") val branchWithPowerBank: Boolean?,
    @SerializedName("branch_with_atm") val branchWithAtm: Boolean?,
    @SerializedName("branch_with_safebox") val branchWithSafeBox: Boolean?,
    @SerializedName("branch_with_tso") val branchWithTso: Boolean?,
    @SerializedName("branch_with_pandus") val branchWithPandus: Boolean?,
    @SerializedName("branch_with_wifi") val branchWithWifi: Boolean?,
    @SerializedName("branch_with_generator") val branchWithGenerator: Boolean?,
    @SerializedName("owner") val owner: String?,
)
