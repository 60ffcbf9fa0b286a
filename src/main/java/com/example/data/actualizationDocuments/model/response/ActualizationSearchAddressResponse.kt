/*
 * Gson model for one address search hit, carrying coordinates, identifiers, a postal code and a
 * list of AddressNameResponse names.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are all lowercase while the properties are camelCase, so the annotation string
 * decides which key fills each field; missing keys give null.
 */
data class ActualizationSearchAddressResponse (
    @SerializedName("geokind")
    val geoKind: Int?,
    @SerializedName("geoprecision")
    val geoPrecision: Int?,
    @SerializedName("innerid")
    val innerId: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("names")
    val names: List<AddressNameResponse>?,
    @SerializedName("outerid")
    val outerId: String?,
    @SerializedName("typecode")
    val typeCode: String?,
    @SerializedName("typeid")
    val typeId: Int?,
    @SerializedName("zip")
    val zip: String?
)
