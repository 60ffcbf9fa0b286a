/*
 * Requires a state flag, while current and previous month names and results default to null.
 */
package com.example.data.commonwallet.model.entity

data class VipCardServiceDB(
    val state: Boolean,
    var monthCurrent: String? = null,
    var resultCurrent: ResultCurrentDB? = null,
    var monthPrevious: String? = null,
    var resultPrevious: ResultCurrentDB? = null,
    )
