/*
 * Carries a nullable status flag and a message through a Parcel. It is a plain class, so it has no
 * generated equals or copy.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

class SetCardSkinsModel(
    val status: Boolean?,
    val message: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // 0 marks a null status, otherwise 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The pair is written as 0 for null, 1 1 for true and 1 0 for false. The reader treats
            // any nonzero second int as true.
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetCardSkinsModel> {
        override fun createFromParcel(parcel: Parcel): SetCardSkinsModel {
            return SetCardSkinsModel(parcel)
        }

        override fun newArray(size: Int): Array<SetCardSkinsModel?> {
            return arrayOfNulls(size)
        }
    }
}
