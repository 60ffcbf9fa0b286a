/*
 * Carries one corporate credit to the period screen through a bundle, with its display date text
 * already built.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CorporateCreditUI(
	val name: String,
	val dateText: String,
	val amount: Double,
	val currency: Int,
	val dateBegin: String,
	val dateEnd: String,
	val contractRef: String
) : Parcelable
