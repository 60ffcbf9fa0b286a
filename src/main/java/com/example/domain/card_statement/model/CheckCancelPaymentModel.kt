/*
 * Parcelable plain class rather than a data class, so equality is by reference; it holds nullable
 * showButton and timeToCancel values.
 */
package com.example.domain.card_statement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CheckCancelPaymentModel(
    val showButton: Boolean?,
    val timeToCancel: String?
): Parcelable
