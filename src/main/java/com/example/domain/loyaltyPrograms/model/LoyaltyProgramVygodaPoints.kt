/*
 * Carries a barcode with its active and inactive bonus balances across a Parcel. writeToParcel and
 * the Parcel constructor share one field order (string, double, double), and CREATOR uses the
 * constructor to rebuild each instance.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramVygodaPoints (

	val barcode : String,
	val bonusesActive : Double,
	val bonusesDeactive : Double

):Parcelable {
	/**
	 * A null barcode read from the parcel throws at the !!, so the barcode must always be written
	 * non-null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readDouble(),
		parcel.readDouble()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(barcode)
		parcel.writeDouble(bonusesActive)
		parcel.writeDouble(bonusesDeactive)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LoyaltyProgramVygodaPoints> {
		override fun createFromParcel(parcel: Parcel): LoyaltyProgramVygodaPoints {
			return LoyaltyProgramVygodaPoints(parcel)
		}

		override fun newArray(size: Int): Array<LoyaltyProgramVygodaPoints?> {
			return arrayOfNulls(size)
		}
	}


}
