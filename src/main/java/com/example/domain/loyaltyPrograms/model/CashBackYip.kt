/*
 * Wraps one optional text read from the JSON key body and parcels it as a single string.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CashBackYip(

	@SerializedName("body")
	var text: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<CashBackYip> {
		/**
		 * No !! here: a null text written by writeString comes back as null.
		 */
		override fun createFromParcel(parcel: Parcel): CashBackYip = CashBackYip(parcel.readString())
		override fun newArray(size: Int): Array<CashBackYip?> = arrayOfNulls(size)
	}
}
