/*
 * Five nullable string fields, all compared together by data class equality.
 */
package com.example.data.commonwallet.model.entity

data class ButtonReopenCardModelDB (
    val cardType: String?,
    val pan: String?,
    val cardTypeId: String?,
    val button: String?,
    val address: String?
)
