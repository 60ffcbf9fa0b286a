/*
 * Holds two nullable integer counts, fully and passed, with no defaults.
 */
package com.example.data.insurance.model.entity

data class StatusBarOsagoResponseDB(
    val fully: Int?,
    val passed: Int?
)
