/*
 * Gson fills this holder from a JSON object whose capitalized keys the annotations name; every
 * property is nullable, so a missing key leaves null.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Required and RegExp come as plain strings, and each select option is a string-to-string map, so
 * callers parse them themselves.
 */
data class GetFieldsDataSendResponse(
    @SerializedName("RegExp") val regExp: String?,
    @SerializedName("Required") val required: String?,
    @SerializedName("DirectoryName") val directoryName: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("DirectoryPath") val directoryPath: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("SelectOptions") val selectOptions: List<Map<String, String>>?
)
