/*
 * Pairs a statement identifier with one tag string; neither may be null.
 */
package com.example.data.commonwallet.model.entity

data class TagDb(
    val statementId: String,
    val tag: String
)
