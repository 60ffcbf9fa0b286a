/*
 * Describes the body of an application-creation request as plain data, which Gson turns into JSON.
 * Each property goes out under the key given in its SerializedName annotation. The coordinate,
 * checkbox, additional-info and equipment request types become nested objects and arrays in that
 * body.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

/**
 * The action key defaults to create, so callers normally leave it out. JSON keys come from the
 * annotations, not the property names: for example, additionalInfo is written as
 * addititional_info, and qrId as QR_id.
 */
data class AcquiringCreateApplicationRequest(
    @SerializedName("account") val account: String,
    @SerializedName("action") val action: String = "create",
    @SerializedName("address") val address: String?,
    @SerializedName("main_activity") val mainActivity: String,
    @SerializedName("mcc") val mcc: String,
    @SerializedName("mcc_name") val mccName: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("owner_name") val ownerName: String,
    @SerializedName("responsible_phone") val responsiblePhone: String,
    @SerializedName("hash_pan") val hashPan: String,
    @SerializedName("QR_id") val qrId: Boolean,
    @SerializedName("TapToPhone_id") val tapToPhoneId: Boolean,
    @SerializedName("coordinates_tt") val coordinatesTT: AcquiringCoordinatesRequest?,
    @SerializedName("current_coordinates") val currentCoordinates: AcquiringCoordinatesRequest?,
    @SerializedName("checkbox") val checkbox: List<AcquiringCheckboxRequest>,
    @SerializedName("addititional_info") val additionalInfo: List<AcquiringAdditionalInfoRequest>,
    @SerializedName("equipment") val equipment: List<AcquiringEquipmentRequest>,
)
