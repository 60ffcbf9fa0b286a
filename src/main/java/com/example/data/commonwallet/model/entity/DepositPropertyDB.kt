/*
 * The state flag is fixed at construction, while the nullable switch and text can be reassigned.
 */
package com.example.data.commonwallet.model.entity

data class DepositPropertyDB (
    val state: Boolean,
    var switch: Boolean?,
    var text: String?
)
