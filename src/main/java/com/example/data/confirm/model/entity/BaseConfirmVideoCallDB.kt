/*
 * Video-call details: channel is required, and both ids may be null.
 */
package com.example.data.confirm.model.entity

data class BaseConfirmVideoCallDB(
    val businessProcessId: String?,
    val orderRef: String?,
    val channel: String,
)
