/*
 * Lists the stages and parcels each one by its constant name.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

// Возможные этапы
enum class QuickCashStages : Parcelable {

	IN_PROGRESS,
	CHOICE,
	CONFIRM,
	DEAL,
	EMAIL,
	INFO;

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Writing the name rather than the ordinal means reordering constants keeps parcels
		// readable, but renaming one does not.
		parcel.writeString(name)
	}

	companion object CREATOR : Parcelable.Creator<QuickCashStages> {
		override fun createFromParcel(parcel: Parcel): QuickCashStages {
			// `!!` throws on a null string, and valueOf throws IllegalArgumentException for a name
			// that matches no constant.
			return valueOf(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<QuickCashStages?> {
			return arrayOfNulls(size)
		}
	}
}
