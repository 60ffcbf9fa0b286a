/*
 * Carries a single nullable URL string through a Parcel, writing it in writeToParcel and reading
 * it back in the private constructor; Parcel's string methods write and read a null value as null.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class PayoneerDataUrlModel(
    val urlFramePayoneer: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        urlFramePayoneer = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlFramePayoneer)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PayoneerDataUrlModel> {
        override fun createFromParcel(parcel: Parcel) = PayoneerDataUrlModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PayoneerDataUrlModel?>(size)
    }
}
