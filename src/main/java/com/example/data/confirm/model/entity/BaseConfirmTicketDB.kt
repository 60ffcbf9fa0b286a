/*
 * Pairs an attachment id with a hash; either may be null.
 */
package com.example.data.confirm.model.entity

data class BaseConfirmTicketDB(
    val attachmentId: String?,
    val hash: String?
)
