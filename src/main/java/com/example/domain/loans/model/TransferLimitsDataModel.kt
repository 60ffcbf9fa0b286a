/*
 * Holds a set of optional transfer-limit values (eleven nullable strings and one nullable boolean)
 * and makes them Parcelable by hand. The Parcel constructor and writeToParcel must handle the
 * fields in the same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class TransferLimitsDataModel(
    val transferLimitsAvailable: Boolean?,
    val text: String?,
    val totalLimit: String?,
    val limitCard: String?,
    val limitPartPayment: String?,
    val transferCardToPartPayment: String?,
    val transferPartPaymentToCard: String?,
    val minSum: String?,
    val minLimitCard: String?,
    val maxLimitCard: String?,
    val minLimitPartPayment: String?,
    val maxLimitPartPayment: String?,
):Parcelable
{
    // Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
    // side only shifts every later value into the wrong field.
    constructor(parcel: Parcel) : this(
        // A presence flag precedes the nullable boolean value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a single 0. A present value is written as 1 followed by 1 or 0, so
        // false becomes 1,0 and null becomes just 0.
        if (transferLimitsAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (transferLimitsAvailable) 1 else 0)
        }
        // Parcel.writeString accepts null and readString returns it, so the strings need no
        // presence flag.
        parcel.writeString(text)
        parcel.writeString(totalLimit)
        parcel.writeString(limitCard)
        parcel.writeString(limitPartPayment)
        parcel.writeString(transferCardToPartPayment)
        parcel.writeString(transferPartPaymentToCard)
        parcel.writeString(minSum)
        parcel.writeString(minLimitCard)
        parcel.writeString(maxLimitCard)
        parcel.writeString(minLimitPartPayment)
        parcel.writeString(maxLimitPartPayment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferLimitsDataModel> {
        override fun createFromParcel(parcel: Parcel): TransferLimitsDataModel {
            return TransferLimitsDataModel(parcel)
        }

        override fun newArray(size: Int): Array<TransferLimitsDataModel?> {
            return arrayOfNulls(size)
        }
    }


}
