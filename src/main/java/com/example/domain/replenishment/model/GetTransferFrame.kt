/*
 * Holds four nullable strings for a transfer frame and writes them to a Parcel as four strings in
 * a fixed order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class GetTransferFrame(
    val frameRef: String?,
    val frameUrl: String?,
    val frameTtl: String?,
    val amount: String?
): Parcelable {

    companion object CREATOR: Parcelable.Creator<GetTransferFrame> {
        /**
         * The reads follow the order of writeToParcel. No presence flags are needed, since
         * readString returns null for a string written as null.
         */
        override fun createFromParcel(parcel: Parcel): GetTransferFrame {
            return GetTransferFrame(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetTransferFrame?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frameRef)
        parcel.writeString(frameUrl)
        parcel.writeString(frameTtl)
        parcel.writeString(amount)
    }


}
