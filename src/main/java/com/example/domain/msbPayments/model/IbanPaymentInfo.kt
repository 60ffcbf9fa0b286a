package com.example.domain.msbPayments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment-by-details form: the payer's accounts, the form fields in display order, the sum
 * limit and the VAT choices.
 */
@Parcelize
data class IbanPaymentInfo(
    val accounts: List<IbanPaymentAccount>,
    val fields: List<IbanPaymentInfoField>,
    val sumPayment: IbanPaymentSumPayment,
    val vat: IbanPaymentVat
) : Parcelable
