/*
 * Groups one month's figures as mutable, non-null properties, mixing String and Double amounts.
 */
package com.example.data.commonwallet.model.entity

data class ResultCurrentDB(
    var month: String,
    var comission: Boolean,
    var comissionAmount: Double,
    var POSLim: String,
    var POSAmount: String,
    var POSRest: Double,
    var DepLim: String,
    var DepAmount: Double,

    )
