/*
 * Parcels two optional limits, writing an int flag before each: 0 for null, or 1 followed by the
 * LimitModel fields. The private constructor reads flag and body in the same order, day before
 * transaction.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class InstantTransferModel(
    val day: LimitModel?,
    val transaction: LimitModel?
) : Parcelable {
    /**
     * Each readInt consumes one flag. For example, a parcel holding 0, then 1 and the limit
     * fields, yields a null day and a set transaction.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else LimitModel.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else LimitModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(day == null) dest.writeInt(0) else {
            dest.writeInt(1)
            day.writeToParcel(dest, flags)
        }
        if(transaction == null) dest.writeInt(0) else {
            dest.writeInt(1)
            transaction.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstantTransferModel> {
        override fun createFromParcel(parcel: Parcel): InstantTransferModel {
            return InstantTransferModel(parcel)
        }

        override fun newArray(size: Int): Array<InstantTransferModel?> {
            return arrayOfNulls(size)
        }
    }
}
