package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A raise of the card's credit limit: whether one is offered, and the new limit as text.
 */
data class UpLimit(
    val up: Boolean,
    val newLimit: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<UpLimit> {
        override fun createFromParcel(parcel: Parcel): UpLimit {
            return UpLimit(
                parcel.readInt() != 0,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UpLimit?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (up) 1 else 0)
            writeString(newLimit)
        }
    }
}
