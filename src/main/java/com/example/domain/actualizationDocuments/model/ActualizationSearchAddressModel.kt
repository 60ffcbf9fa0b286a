package com.example.domain.actualizationDocuments.model

/**
 * latitude and longitude are Doubles, so fractional degree values are kept.
 */
data class ActualizationSearchAddressModel(
    val geoKind: Int,
    val geoPrecision: Int,
    val innerId: String,
    val latitude: Double,
    val longitude: Double,
    val names: List<AddressNameModel>,
    val outerId: String,
    val typeCode: String,
    val typeId: Int,
    val zip: String,
)
