/*
 * Parcelable error payload holding title and subtitle resource ids plus the related confirmation,
 * so it can be passed inside a Bundle.
 */
package ua.com.welnolor.core.modules.base.confirm.model

import android.os.Parcelable

import com.example.domain.confirm.model.BaseConfirm

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiiaConfirmationError(
    val titleRes: Int,
    val subtitleRes : Int,
    val baseConfirm: BaseConfirm,
) : Parcelable
