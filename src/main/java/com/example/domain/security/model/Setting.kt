/*
 * Holds four optional on/off flags and parcels them so that null survives the round trip. A null
 * flag takes one int and a set flag takes two: a presence int, then the value. The constructor
 * reads the flags in the same order writeToParcel writes them.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class Setting(
    val quasiCash: Boolean?,
    val geo_location: Boolean?,
    val p2p: Boolean?,
    val credits: Boolean?
) : Parcelable {
    /**
     * For example, quasiCash = true writes 1 then 1 and reads back as true, while null writes a
     * single 0, so the second readInt is skipped.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (quasiCash == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (quasiCash) 1 else 0)
        }
        if (geo_location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (geo_location) 1 else 0)
        }
        if (p2p == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (p2p) 1 else 0)
        }
        if (credits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (credits) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            return Setting(parcel)
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }
}
