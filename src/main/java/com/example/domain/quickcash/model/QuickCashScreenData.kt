/*
 * Carries a header and body string through a Parcel, written and read in that order.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Текст для экрана быстрых денег
 */
data class QuickCashScreenData (
	val header: String?,
	val body: String?
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(header)
		parcel.writeString(body)
	}

	/**
	 * A companion object named CREATOR gives the static CREATOR field Android requires.
	 */
	companion object CREATOR : Parcelable.Creator<QuickCashScreenData> {
		override fun createFromParcel(parcel: Parcel): QuickCashScreenData =
			QuickCashScreenData(
				parcel.readString(),
				parcel.readString()
			)

		override fun newArray(size: Int): Array<QuickCashScreenData?> = arrayOfNulls(size)
	}
}
