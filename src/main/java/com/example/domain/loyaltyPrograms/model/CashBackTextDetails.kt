/*
 * Holds four display texts read from JSON, where the Kotlin names bodyText and choiceFundHeader
 * differ from the keys body and choiceFundsHeader, and parcels them as four strings.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CashBackTextDetails(
	@SerializedName("header")
	val header: String,

	@SerializedName("body")
	val bodyText: String,

	@SerializedName("choiceFundsHeader")
	val choiceFundHeader: String,

	@SerializedName("switchName")
	val switchName: String,
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(header)
		parcel.writeString(bodyText)
		parcel.writeString(choiceFundHeader)
		parcel.writeString(switchName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CashBackTextDetails> {
		/**
		 * Reads in the write order header, body, choice header, switch name; as all four are
		 * strings, a reordering would misplace values without any error.
		 */
		override fun createFromParcel(parcel: Parcel): CashBackTextDetails =
			CashBackTextDetails(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)

		override fun newArray(size: Int): Array<CashBackTextDetails?> = arrayOfNulls(size)
	}
}
