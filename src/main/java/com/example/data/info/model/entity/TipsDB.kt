/*
 * Holds a nullable on/off state together with its text; either may be null.
 */
package com.example.data.info.model.entity

data class TipsDB(
    val state: Boolean?,
    val text: String?
)
