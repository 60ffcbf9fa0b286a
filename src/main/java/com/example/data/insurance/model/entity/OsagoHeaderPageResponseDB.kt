/*
 * Wraps a single nullable headerPage string; the generated equality compares only that value.
 */
package com.example.data.insurance.model.entity

data class OsagoHeaderPageResponseDB(
    val headerPage: String?,
)
