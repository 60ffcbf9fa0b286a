/*
 * Groups a named, typed entry with its index and its list of FieldsModel values.
 */
package com.example.domain.commonwallet.model

data class RequisitModel (
    val name: String,
    val type: String,
    val index: Int,
    val fields: List<FieldsModel>
)
