/*
 * Groups four required strings, ref, action, type and value, with no defaults.
 */
package com.example.domain.newDeposits.model.model.preview

data class SubmitContent(
    val ref: String,
    val action: String,
    val type: String,
    val value: String
)
