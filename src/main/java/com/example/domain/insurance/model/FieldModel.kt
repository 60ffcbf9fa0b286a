/*
 * Holds one named field with an optional alias, type and string value.
 */
package com.example.domain.insurance.model

data class FieldModel(
    val alias: FieldAliasEnumNew?,
    val name: String,
    val type: String,
    val value: String
)
