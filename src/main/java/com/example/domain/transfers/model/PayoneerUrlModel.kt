/*
 * Wraps an optional PayoneerDataUrlModel for Parcel transport, marking its presence with an int
 * flag before the nested URL string so the reader knows whether to call the nested creator.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class PayoneerUrlModel(
    val fieldsData: PayoneerDataUrlModel?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        fieldsData = parcel.readInt().takeIf { it != 0 }?.let { PayoneerDataUrlModel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null fieldsData writes only the 0 flag; otherwise it writes 1 and then the URL string,
        // two values in all.
        if (fieldsData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fieldsData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PayoneerUrlModel> {
        override fun createFromParcel(parcel: Parcel) = PayoneerUrlModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PayoneerUrlModel?>(size)
    }
}
