/*
 * Gson maps one field description into this class, with its pattern, label, type and choices, and
 * keeps Required as a string rather than a boolean.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Each SelectOptions entry arrives as a JSON object whose keys and values are both read as strings
 * into a map.
 */
data class GetFieldsDataResponse(

    @SerializedName("RegExp")
    val regExp: String?,

    @SerializedName("Required")
    val required: String?,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Type")
    val type: String?,

    @SerializedName("DirectoryPath")
    val directoryPath: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("Label")
    val label: String?,

    @SerializedName("SelectOptions")
    val selectOptions: List<Map<String, String>>,
)
