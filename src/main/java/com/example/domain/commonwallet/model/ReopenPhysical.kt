/*
 * Parcels a nullable flag and a nullable nested texts object, putting an int presence marker
 * before each so that null survives the round trip. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and CREATOR is how the Android framework rebuilds
 * instances.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ReopenPhysical(
    val state: Boolean?,
    val texts: ReopenPhysicalTexts?,
) : Parcelable {
    /**
     * Each field reads its marker first. For state, a 1 is followed by a second int that holds 1
     * or 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) ReopenPhysicalTexts.CREATOR.createFromParcel(parcel)
        else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (state) 1 else 0)
        }
        if (texts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The texts are written inline into this same parcel, so the nested CREATOR reads them
            // back at the same position.
            texts.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReopenPhysical> {
        override fun createFromParcel(parcel: Parcel): ReopenPhysical =
            ReopenPhysical(parcel)

        override fun newArray(size: Int): Array<ReopenPhysical?> =
            arrayOfNulls(size)
    }
}
