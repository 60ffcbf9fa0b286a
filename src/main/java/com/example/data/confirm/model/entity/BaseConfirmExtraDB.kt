/*
 * Optional extra confirmation values; every field may be null.
 */
package com.example.data.confirm.model.entity

data class BaseConfirmExtraDB(
    val confirmEdsAgreement: Boolean?,
    val confirmEdsText: String?,
    val confirmEdsUrl: String?,
    val smsValue: String?
)
