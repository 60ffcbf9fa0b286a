/*
 * Groups areas, buttons, a nullable BaseConfirm and two description strings into one Parcelable;
 * the area and button models are Parcelable too.
 */
package com.example.domain.fast_cash_fop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.example.domain.confirm.model.BaseConfirm

@Parcelize
data class FastCashFopModel(
    val areas: List<AreaModel>,
    val buttons: List<ButtonModel>,
    val confirmData: BaseConfirm?,
    val description: String,
    val descriptionUzp: String,
): Parcelable
