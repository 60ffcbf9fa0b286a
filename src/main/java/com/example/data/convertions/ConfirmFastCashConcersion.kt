/*
 * Converts a loan confirmation response and its nested texts block into domain models.
 */
package com.example.data.convertions

import com.example.data.loans.models.response.ConfirmLoanModelResponse
import com.example.data.loans.models.response.TextsConfirmLoanResponse
import com.example.domain.loans.model.ConfirmLoanModelResponseModel
import com.example.domain.loans.model.TextsConfirmLoanResponseModel

/**
 * credDoc is always set to an empty string here, and texts is converted without a null check.
 */
fun ConfirmLoanModelResponse.toModel() = ConfirmLoanModelResponseModel(
    cancelTimer = cancelTimer,
    loanId = loanId,
    texts = texts.toModel(),
    credDoc = ""
)

/**
 * Copies every text field one to one.
 */
fun TextsConfirmLoanResponse.toModel() = TextsConfirmLoanResponseModel(
    button = button, cancel = cancel, contin = contin, detailsPay = detailsPay,
    detailsPayDate = detailsPayDate, detailsPaySecond = detailsPaySecond,
    nowPay = nowPay, title = title
)
