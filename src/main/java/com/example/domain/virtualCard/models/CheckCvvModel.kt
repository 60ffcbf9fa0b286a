/*
 * Holds a nullable validity result and two messages for a CVV check and round-trips them through
 * an Android Parcel. The Boolean is written as a presence int followed, only when present, by a
 * 0/1 value. The creator reads back with the same layout.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CheckCvvModel(
    val dataValid: Boolean?,
    val message: String?,
    val subMessage: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dataValid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (dataValid) 1 else 0)
        }
        dest.writeString(message)
        dest.writeString(subMessage)
    }

    companion object CREATOR: Parcelable.Creator<CheckCvvModel> {
        override fun createFromParcel(parcel: Parcel): CheckCvvModel {
            return CheckCvvModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckCvvModel?> {
            return arrayOfNulls(size)
        }
    }
}
