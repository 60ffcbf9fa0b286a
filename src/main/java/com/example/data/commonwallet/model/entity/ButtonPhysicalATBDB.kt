/*
 * Holds a nullable on/off state and a nullable text value.
 */
package com.example.data.commonwallet.model.entity

data class ButtonPhysicalATBDB (
    val state: Boolean?,
    val texts: String?
)
