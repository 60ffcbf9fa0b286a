/*
 * Parcels four optional cashback values, each preceded by an int presence marker: 0 means null
 * with no value following, and 1 means the value follows. The constructor reads markers and values
 * in exactly the order writeToParcel writes them.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class Cashback(
    val flag: Boolean?,
    val amount: Double?,
    val percent: Int?,
    val costs: Double?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (flag) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The Boolean goes out as 1 for true and 0 for false, and the constructor turns
                // any nonzero int back into true.
                parcel.writeInt(if(flag == true) 1 else 0)
            }
        }
        when (amount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
        }
        when (percent) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(percent)
            }
        }
        when (costs) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(costs)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cashback> {
        override fun createFromParcel(parcel: Parcel): Cashback {
            return Cashback(parcel)
        }

        override fun newArray(size: Int): Array<Cashback?> {
            return arrayOfNulls(size)
        }
    }
}
