/*
 * Parcelable result of opening a deposit: its confirmation, plus optional reference, messages and
 * animation value.
 */
package com.example.domain.newDeposits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.example.domain.confirm.model.BaseConfirm

@Parcelize
data class OpenDepositInfo(
    val depositRef: String?,
    val confirm: BaseConfirm,
    val message: String?,
    val subMessage: String?,
    val showAnimation: String?
) : Parcelable
