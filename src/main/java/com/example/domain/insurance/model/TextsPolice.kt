/*
 * Carries a single nullable partpayment text through a Parcel, written and read as one string by
 * writeToParcel and the Parcel constructor.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class TextsPolice(
    val partpayment: String?

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null partpayment is kept as null by the Parcel string methods.
        parcel.writeString(partpayment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextsPolice> {
        override fun createFromParcel(parcel: Parcel): TextsPolice {
            return TextsPolice(parcel)
        }

        override fun newArray(size: Int): Array<TextsPolice?> {
            return arrayOfNulls(size)
        }
    }

}
