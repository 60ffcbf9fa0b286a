/*
 * Holds display styling for a loyalty card as eight strings and moves them through a Parcel. Only
 * border is required; the other seven may be null, and Parcel strings keep that null. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramVygodaStyle (

	val border : String,
	val color : String?,
	val color1 : String?,
	val color2 : String?,
	val colorDate : String?,
	val colorText : String?,
	val grad : String?,
	val type : String?

):Parcelable {
	/**
	 * Reads eight strings in declaration order, so adding or moving a field means changing
	 * writeToParcel too; only border is forced non-null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * A null in any optional field is written as is and read back as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(border)
		parcel.writeString(color)
		parcel.writeString(color1)
		parcel.writeString(color2)
		parcel.writeString(colorDate)
		parcel.writeString(colorText)
		parcel.writeString(grad)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LoyaltyProgramVygodaStyle> {
		override fun createFromParcel(parcel: Parcel): LoyaltyProgramVygodaStyle {
			return LoyaltyProgramVygodaStyle(parcel)
		}

		override fun newArray(size: Int): Array<LoyaltyProgramVygodaStyle?> {
			return arrayOfNulls(size)
		}
	}


}
