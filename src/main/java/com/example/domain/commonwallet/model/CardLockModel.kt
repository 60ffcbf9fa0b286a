/*
 * Carries the status, data and confirmation details of a card lock result.
 */
package com.example.domain.commonwallet.model

import android.os.Parcelable

import com.example.domain.confirm.model.BaseConfirm

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so Data and BaseConfirm must be types it can write.
 */
@Parcelize
data class CardLockModel(
    val status: String?,
    val data: Data?,
    val confirm: BaseConfirm?
) : Parcelable
