/*
 * Wraps a single nullable headerPage string, compared by value through the generated equals.
 */
package com.example.data.insurance.model.entity

data class SklHeaderPageResponseDB(
    val headerPage: String?,
)
