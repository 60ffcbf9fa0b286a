/*
 * Maps a debit response to its domain model, replacing each missing amount with 0.0 and each
 * missing description text with an empty string.
 */
package com.example.data.convertions

import com.example.data.debit.model.response.DebitResponse
import com.example.domain.debit.model.DebitModel

/**
 * The two flags are copied without defaults, so their nullability is whatever the model accepts.
 */
fun DebitResponse.toModel(): DebitModel =
    DebitModel(
        balDuty = balDuty ?: 0.0,
        debitHold = debitHold?.toDouble() ?: 0.0,
        amtSolvency = amtSolvency?.toDouble() ?: 0.0,
        percent = percent?.toDouble() ?: 0.0,
        mustPayAmt = textMustPayAmt ?: 0.0,
        fullRepaymentAmt = textFullRepaymentAmt ?: 0.0,
        textDescriptionBodyHtml = textDescriptionBodyHtml ?: "",
        textDescriptionBody = textDescriptionBody ?: "",
        buttonRepayAvailable = buttonRepayAvailable,
        changeLimit = changeLimit
    )
