package com.example.domain.actualizationDocuments.model

/**
 * latitude and longitude are Ints, so fractional degree values cannot be held.
 */
data class ActualizationSearchAddressModel(
    val geoKind: Int,
    val geoPrecision: Int,
    val innerId: String,
    val latitude: Int,
    val longitude: Int,
    val names: List<AddressNameModel>,
    val outerId: String,
    val typeCode: String,
    val typeId: Int,
    val zip: String,
)
