/*
 * Carries one cash-back option, filled from JSON under the Gson keys and passed between Android
 * components as a Parcelable; writeToParcel and CREATOR must keep the same field order, because a
 * parcel holds no field names.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CashBackOptions(

	@SerializedName("id")
	val id: String,

	@SerializedName("name")
	val name: String,

	@SerializedName("logoURL")
	val logoUrl: String,

	@SerializedName("radioButton")
	val radioButton: Boolean
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(logoUrl)
		// Stored as an int because the reader turns any nonzero value back into true.
		parcel.writeInt(if (radioButton) 1 else 0)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<CashBackOptions> {
		override fun createFromParcel(parcel: Parcel): CashBackOptions = CashBackOptions(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt() != 0
		)

		override fun newArray(size: Int): Array<CashBackOptions?> = arrayOfNulls(size)
	}
}
