/*
 * Merchant's uuid and name, Parcelable so it can travel in Android Bundles.
 */
package com.example.domain.qr_acquiring.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantInvoiceModel(
	val uuid: String,
	val name: String
) : Parcelable
