/*
 * Holds a required string value and an optional url, compared together.
 */
package com.example.data.commonwallet.model.entity

data class ClickToPayDB (
        val value: String,
        val url: String?
)
