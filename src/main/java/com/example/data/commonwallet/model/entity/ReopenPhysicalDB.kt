/*
 * Holds a required state flag and an optional nested object with the texts.
 */
package com.example.data.commonwallet.model.entity

data class ReopenPhysicalDB (
    val state: Boolean,
    val texts: ReopenPhysicalTextsDB?
)
