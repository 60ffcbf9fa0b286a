/*
 * Holds a required state flag and an optional nested object with the limit figures.
 */
package com.example.data.commonwallet.model.entity

data class InternetLimitDB (
    val state: Boolean,
    val value: InternetLimitValueDB?
)
