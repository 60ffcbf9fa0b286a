package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccesConfirmInstallmentTextsModel(
    val title: String?,
    val continueTxt: String?,
    val nowPay: String?,
    val detailsPayDate: String?,
    val detailsPayMon: String?,
    val detailsPayPayment: String?
) : Parcelable
