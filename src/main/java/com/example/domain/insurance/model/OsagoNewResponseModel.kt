/*
 * Defines a model whose fields are all nullable and which travels by Parcel. Strings go directly,
 * while the nullable Int and Boolean each get a presence int before their value.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoNewResponseModel (
		val action: String?,
		val alias: String?,
		val index: Int?,
		val name: String?,
		val visible: Boolean?
) : Parcelable
{
	// Reads in write order. For index and visible, a 0 marker gives null, otherwise the next int
	// is the value; for visible, any nonzero int becomes true.
	constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt().let { if(it == 0) null else parcel.readInt() }, parcel.readString(), parcel.readInt().let { if(it != 0) parcel.readInt() != 0 else null })

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(action)
		parcel.writeString(alias)
		index?.let { parcel.writeInt(1); parcel.writeInt(index) } ?: parcel.writeInt(0)
		parcel.writeString(name)
		// Takes two ints when set, the marker 1 then 1 or 0, and one int when null.
		visible?.let { parcel.writeInt(1); parcel.writeInt(visible.let { if(it) 1 else 0 }) } ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int  = 0

	companion object CREATOR : Parcelable.Creator<OsagoNewResponseModel> {
		override fun createFromParcel(parcel: Parcel) = OsagoNewResponseModel(parcel)

		override fun newArray(size: Int) = arrayOfNulls<OsagoNewResponseModel>(size)
	}
}
