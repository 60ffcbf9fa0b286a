/*
 * Wraps one nullable string for passing through a Parcel.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class SignCvvModel(
    val refSecret: String?
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it back, so a null refSecret survives
        // the round trip without a presence flag.
        dest.writeString(refSecret)
    }

    companion object CREATOR : Parcelable.Creator<SignCvvModel> {
        override fun createFromParcel(parcel: Parcel): SignCvvModel {
            return SignCvvModel(
                refSecret = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SignCvvModel?> = arrayOfNulls(size)
    }

}
