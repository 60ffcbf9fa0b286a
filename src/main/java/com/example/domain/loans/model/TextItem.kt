package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain copy of the loans response TextItem, field for field.
 */
@Parcelize
data class TextItem(
    val title: String?,
    val monthPayment: String?,
    val datePayment: String?,
    val summCredit: String?,
    val expiration: String?,
    val nextPayment: String?,
    val contractNumber: String?,
    val dateStart: String?,
    val dateEndGrace: String?,
    val commissionPersFunds: String?,
    val recipient: String?,
    val iban: String?,
    val inn: String?,
    val destination: String?
) : Parcelable
