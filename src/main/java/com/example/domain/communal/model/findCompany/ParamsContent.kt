/*
 * Moves an optional name and an optional required flag through an Android Parcel. The secondary
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class ParamsContent(
    val name: String?,
    val required: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A null flag is written alone; otherwise a presence flag followed by the value
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamsContent> {
        override fun createFromParcel(parcel: Parcel): ParamsContent {
            return ParamsContent(parcel)
        }

        override fun newArray(size: Int): Array<ParamsContent?> {
            return arrayOfNulls(size)
        }
    }
}
