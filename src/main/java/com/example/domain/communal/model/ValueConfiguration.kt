/*
 * Packs two optional counts and a delimiter string into a Parcel, writing each count as a presence
 * int followed by the value only when present, and reading them back in the same order.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class ValueConfiguration(
    val beforeCount: Int?,
    val afterCount: Int?,
    val delims: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (beforeCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(beforeCount)
        }
        if (afterCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(afterCount)
        }
        parcel.writeString(delims)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ValueConfiguration> {
        /**
         * Both count reads decode the same flag-then-value form despite their different shapes;
         * for example, beforeCount null and afterCount 3 are written as [0, 1, 3] and read back as
         * null, then 3.
         */
        override fun createFromParcel(parcel: Parcel): ValueConfiguration = ValueConfiguration(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ValueConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueConfiguration> = Creator()
    }
}
