/*
 * Created invoice's id, URL, amount and lifetime; Parcelable so it fits in an Android Bundle.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MakeInvoiceModel(
	val invoiceId: Int,
	val invoiceUrl: String,
	val amount: Double,
	val lifeInvoice: Int,
	val message: String
) : Parcelable
