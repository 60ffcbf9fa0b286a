/*
 * Holds banner display flags and a banner id; all three are nullable.
 */
package com.example.data.info.model.entity

data class ParamsDB(
    val canHideInCurrentSession: Boolean?,
    val bannerId: String?,
    val canClosed: Boolean?
)
