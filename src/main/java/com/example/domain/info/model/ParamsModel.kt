/*
 * Moves three optional banner settings between Android components as a Parcelable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them, and CREATOR rebuilds
 * instances through it.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class ParamsModel(
    val canHideInCurrentSession: Boolean?,
    val bannerId: String?,
    val canClosed: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (canHideInCurrentSession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canHideInCurrentSession) 1 else 0)
        }
        parcel.writeString(bannerId)
        if (canClosed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canClosed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android uses to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<ParamsModel> {
        override fun createFromParcel(parcel: Parcel): ParamsModel {
            return ParamsModel(parcel)
        }

        override fun newArray(size: Int): Array<ParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
