/*
 * Pairs a result string with a ticket identifier, without any parceling support.
 */
package com.example.domain.login.model

data class SendFileResult(
    val result: String,
    val ticketId: String
)
