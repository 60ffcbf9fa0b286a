package com.example.domain.oneClickQuickCash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The loan scheme offered for the one-click quick cash, copied field for field from the response.
 */
@Parcelize
data class Schema(
    val srok: String,
    val komis: String,
    val stavka: String,
    val shCode: String,
    val komis2: String,
    val penia: String,
    val commisFromSellerRate: String,
    val dosrochkomis: String,
    val graceOfCommision: String,
    val komseller: String,
    val bcpCpid: String,
    val bflFlmn: String,
    val shName: String,
    val cscCredAmtMaxExt: String,
    val cscCredAmtMaxInt: String,
    val cscPrepaymentMaxExt: String,
    val cscPrepaymentMaxInt: String,
    val cscCredAmtMinExt: String,
    val cscCredAmtMinInt: String,
    val cscPrepaymentMinExt: String,
    val cscPrepaymentMinInt: String,
    val cscInsurPersonExt: String,
    val cscInsurPersonInt: String,
    val tlcode: String,
    val nrmLimit: Double,
    val anuitetAmount: Double,
    val komisAmount: Double,
    val minPay: Double,
    val amount: Double
) : Parcelable
