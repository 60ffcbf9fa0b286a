/*
 * Holds one response entry with optional action, alias, index, name and visibility, and lets an
 * Android Parcel carry it between components. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. The nullable Int and Boolean each take a leading presence
 * int, so the reader knows whether a value follows.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class MiniKaskoResponseModel (
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(alias)
        // A null index writes only a 0, while index 3 writes 1 then 3, and the reader checks the
        // first int before reading the second.
        if(index != null){
            parcel.writeInt(1)
            parcel.writeInt(index)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        if (visible == null) {
            parcel.writeInt(0)
        } else {
            // The flag takes two ints when present: true writes 1,1, false writes 1,0, and null
            // writes a single 0.
            parcel.writeInt(1)
            parcel.writeInt(if(visible) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniKaskoResponseModel> {
        override fun createFromParcel(parcel: Parcel): MiniKaskoResponseModel {
            // The arguments are evaluated in source order, so each read consumes the parcel in
            // exactly the order writeToParcel filled it.
            return MiniKaskoResponseModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MiniKaskoResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
