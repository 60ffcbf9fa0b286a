package com.example.data.convertions

import com.example.data.debit.model.response.DebitResponse
import com.example.domain.debit.model.DebitModel

/**
 * Missing numeric fields become 0.0 and missing texts become empty strings; the two boolean flags
 * are copied unchanged.
 */
fun DebitResponse.toModel(): DebitModel =
    DebitModel(
        limit = balDuty ?: 0.0,
        used = debitHold?.toDouble() ?: 0.0,
        available = amtSolvency?.toDouble() ?: 0.0,
        percent = percent?.toDouble() ?: 0.0,
        monthTotal = textMustPayAmt ?: 0.0,
        debtTotal = textFullRepaymentAmt ?: 0.0,
        deferredDebitInfoHtml = textDescriptionBodyHtml ?: "",
        deferredDebitInfo = textDescriptionBody ?: "",
        isFullRepaymentAvailable = buttonRepayAvailable,
        isUnderAgreement = changeLimit
    )
