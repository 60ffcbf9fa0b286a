/*
 * Writes thirteen string fields into a Parcel and rebuilds them in the same order through CREATOR.
 * Only commissionAmount is non-null, and both sides rely on positional order alone.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashScheme (
    val term: String?,
    val commission: String?,
    val rate: String?,
    val commission2: String?,
    val fine: String?,
    val shName: String?,
    val t1Code: String?,
    val minLimit: String?,
    val maxLimit: String?,
    val anuitetAmount: String?,
    val commissionAmount: String,
    val minPay: String?,
    val amount: String?
	) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each field is written in declaration order, and createFromParcel reads them positionally.
	 * Inserting a field on one side only would shift every later value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(term)
		parcel.writeString(commission)
		parcel.writeString(rate)
		parcel.writeString(commission2)
		parcel.writeString(fine)
		parcel.writeString(shName)
		parcel.writeString(t1Code)
		parcel.writeString(minLimit)
		parcel.writeString(maxLimit)
		parcel.writeString(anuitetAmount)
		parcel.writeString(commissionAmount)
		parcel.writeString(minPay)
		parcel.writeString(amount)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<QuickCashScheme> {
			// The eleventh read is commissionAmount, and `!!` throws NullPointerException if that
			// slot holds null.
			override fun createFromParcel(parcel: Parcel): QuickCashScheme =
				QuickCashScheme(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString()
				)

			override fun newArray(size: Int): Array<QuickCashScheme?> = arrayOfNulls(size)
		}
	}


}
