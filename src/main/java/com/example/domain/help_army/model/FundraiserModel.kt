/*
 * Holds one fundraiser's display and link data and passes it between Android components as a
 * Parcelable. The parcel constructor reads the six strings back in the same order writeToParcel
 * writes them. getShareText builds shareable text from the client name, the fundraiser name and a
 * link rebuilt from url and reference.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

data class FundraiserModel(
    val icon: String,
    val name: String,
    val purpose: String,
    val reference: String,
    val url: String,
    val clientName: String
): Parcelable {

	// url with its last path segment replaced by reference
	private val correctLink: String get() {
		// Example: url "a/b/c" gives lastIndexOf 3, so start is 4 and the result is "a/b/" plus
		// reference. A url with no slash gives start 0, so the link is just reference.
		val start = url.lastIndexOf("/") + 1
		return url.substring(0, start) + reference
	}

	/**
	 * Makes three lines: client name and info, then name, then the rebuilt link.
	 */
	fun getShareText(info: String) =
		"$clientName $info\n$name\n$correctLink"

	/**
	 * Reads must follow the writeToParcel order exactly, and a null string makes !! throw.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(icon)
		parcel.writeString(name)
		parcel.writeString(purpose)
		parcel.writeString(reference)
		parcel.writeString(url)
		parcel.writeString(clientName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FundraiserModel> {
		override fun createFromParcel(parcel: Parcel): FundraiserModel {
			return FundraiserModel(parcel)
		}

		override fun newArray(size: Int): Array<FundraiserModel?> {
			return arrayOfNulls(size)
		}
	}
}
