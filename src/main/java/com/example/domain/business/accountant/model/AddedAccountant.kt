/*
 * Plain holder of an added person's names, link id, role, status, optional message and required
 * error.
 */
package com.example.domain.business.accountant.model

class AddedAccountant(
    val firstName: String,
    val lastName: String,
    val linkId: Int,
    val role: String,
    val status: String,
    val messageTitle: String?,
    val messageText: String?,
    val error: AddedAccountantError
)
