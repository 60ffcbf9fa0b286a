/*
 * Holds one cashback entry (a case code, an amount, a text and an icon) and lets Android pass it
 * through a Parcel. writeToParcel writes the fields in a fixed order, the Parcel constructor reads
 * them back in that order, and CREATOR calls that constructor to rebuild instances.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramVygodaCashback (

	val case : Int,
	val amount : Double,
	val text : String,
	val icon : String

):Parcelable {
	/**
	 * Each read must match the write order exactly, or values land in the wrong fields; a null
	 * text or icon makes the !! throw.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readDouble(),
		parcel.readString()!!,
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(case)
		parcel.writeDouble(amount)
		parcel.writeString(text)
		parcel.writeString(icon)
	}

	/**
	 * Returns 0 because only primitives and strings are written, with no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LoyaltyProgramVygodaCashback> {
		override fun createFromParcel(parcel: Parcel): LoyaltyProgramVygodaCashback {
			return LoyaltyProgramVygodaCashback(parcel)
		}

		override fun newArray(size: Int): Array<LoyaltyProgramVygodaCashback?> {
			return arrayOfNulls(size)
		}
	}




}
