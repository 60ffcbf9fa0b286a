/*
 * Plain value holder pairing a list of FieldModel with a message, without Parcel support.
 */
package com.example.domain.insurance.model

data class SearchInsuranceModel(
    val fields: List<FieldModel>,
    val message: String
)
