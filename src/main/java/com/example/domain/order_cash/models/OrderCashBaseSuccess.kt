/*
 * Holds an optional SuccessOrderCashModel and writes it behind an int presence flag, so the reader
 * knows whether nested data follows before it calls the nested CREATOR.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

data class OrderCashBaseSuccess(
    val success: SuccessOrderCashModel?
) : Parcelable {
    /**
     * A flag of 0 yields null and reads nothing more. Any other value, such as 1, makes the nested
     * creator read the next three strings as message, subMessage and header.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SuccessOrderCashModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nested model follows
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            success.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderCashBaseSuccess> {
            override fun createFromParcel(parcel: Parcel): OrderCashBaseSuccess {
                return OrderCashBaseSuccess(parcel)
            }

            override fun newArray(size: Int): Array<OrderCashBaseSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
