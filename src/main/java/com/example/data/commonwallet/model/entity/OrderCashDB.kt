/*
 * Both the state flag and the text are nullable, so either may be absent.
 */
package com.example.data.commonwallet.model.entity

data class OrderCashDB (
    val state: Boolean?,
    val text: String?
)
