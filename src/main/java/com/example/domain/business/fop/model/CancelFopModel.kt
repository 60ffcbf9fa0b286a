/*
 * Pairs an isSkip flag with a message for passing through a Parcel. The flag is written first as
 * an Int and the message second, and CREATOR reads them in that order.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable

data class CancelFopModel(
    val isSkip: Boolean,
    val message: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.CancelFopModel> = object : Parcelable.Creator<com.example.domain.business.fop.model.CancelFopModel> {
            // Any nonzero Int reads back as true, though writeToParcel only writes 1 or 0.
            override fun createFromParcel(parcel: Parcel) =
                com.example.domain.business.fop.model.CancelFopModel(
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<com.example.domain.business.fop.model.CancelFopModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (isSkip) 1 else 0)
        writeString(message)
    }
}
