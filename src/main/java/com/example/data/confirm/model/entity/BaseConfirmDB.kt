/*
 * Holds one confirmation record: id and confirmRef are required, and all other fields, nested
 * objects included, are nullable.
 */
package com.example.data.confirm.model.entity

data class BaseConfirmDB(
    val id: String,
    val confirmRef: String,
    val confirmWay: String?,
    val deepLink: String?,
    val screen: String?,
    val extra: BaseConfirmExtraDB?,
    val message: String?,
    val tickets: List<BaseConfirmTicketDB>?,
    val confirmText: String?,
    val videoCall: BaseConfirmVideoCallDB?
)
