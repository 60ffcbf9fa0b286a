/*
 * Plain name/value pair tagged with an integer index, and not Parcelable.
 */
package com.example.domain.commonwallet.model

data class FieldsModel(
    val name: String,
    val value: String,
    val index: Int
)
