/*
 * Wraps an optional nested text for Parcel transfer, writing a presence flag before that text's
 * own fields.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramVygodaText (

	val short : LoyaltyProgramText?

):Parcelable {
	// A leading int flag tells whether the nested text follows
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else LoyaltyProgramText.CREATOR.createFromParcel(parcel)
	) {
	}

	/**
	 * Example: a null short writes only 0; a present one writes 1 followed by its fields, which
	 * the constructor reads through LoyaltyProgramText.CREATOR.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val short = this.short
		if (short == null) {
			parcel.writeInt(0)
			return
		}
		parcel.writeInt(1)
		short.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LoyaltyProgramVygodaText> {
		override fun createFromParcel(parcel: Parcel): LoyaltyProgramVygodaText {
			return LoyaltyProgramVygodaText(parcel)
		}

		override fun newArray(size: Int): Array<LoyaltyProgramVygodaText?> {
			return arrayOfNulls(size)
		}
	}


}
