/*
 * Groups two boolean flags, an id and a list of OsagoDgoParam into one Parcelable, writing each
 * boolean as 1 or 0, the list as a count followed by its items, and the id as a string.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoDgoConfig(
    val active: Boolean,
    val dgoParams: List<OsagoDgoParam>,
    val id: String,
    val isActive: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        mutableListOf<OsagoDgoParam>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(OsagoDgoParam.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(dgoParams.size)
        dgoParams.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(id)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OsagoDgoConfig> {
        override fun createFromParcel(parcel: Parcel): OsagoDgoConfig {
            return OsagoDgoConfig(parcel)
        }

        override fun newArray(size: Int): Array<OsagoDgoConfig?> {
            return arrayOfNulls(size)
        }
    }
}
