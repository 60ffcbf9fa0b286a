/*
 * Holds one operation's current, enter and out times as strings plus a status; each defaults to
 * empty or NOT_PASSED.
 */
package com.example.domain.timesheet.model

data class OperationTimeModel(
    val currentTime: String = "",
    val enter: String = "",
    val out: String = "",
    val state: TimeStatus = TimeStatus.NOT_PASSED
)
