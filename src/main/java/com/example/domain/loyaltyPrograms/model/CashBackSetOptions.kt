/*
 * Holds a status and a message read from JSON under the Gson keys; both are var, so a holder can
 * change them before the object is parcelled as two strings in a fixed order.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CashBackSetOptions(

	@SerializedName("status")
	var status: String,

	@SerializedName("message")
	var message: String,
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CashBackSetOptions> {
		/**
		 * Reads status then message, the order writeToParcel used.
		 */
		override fun createFromParcel(parcel: Parcel): CashBackSetOptions =
			CashBackSetOptions(
				parcel.readString()!!,
				parcel.readString()!!
			)

		override fun newArray(size: Int): Array<CashBackSetOptions?> = arrayOfNulls(size)
	}
}
