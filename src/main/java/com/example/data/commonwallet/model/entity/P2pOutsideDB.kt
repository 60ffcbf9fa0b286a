/*
 * All three fields are non-null and read-only, so they are set only at construction.
 */
package com.example.data.commonwallet.model.entity

data class P2pOutsideDB (
    val state: Boolean,
    val switch: Boolean,
    val text: String
)
