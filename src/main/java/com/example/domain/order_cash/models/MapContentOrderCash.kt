/*
 * Carries area, city, a bank point and a date as one Parcelable. writeToParcel and the Parcel
 * constructor must keep the same order (area, city, bank item, date), because the reader takes
 * values by position, with no keys.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.branches.model.BankPointItem

data class MapContentOrderCash(
    val area: String = "",
    val city: String = "",
    val bankItem: BankPointItem,
    val date: String = ""
) : Parcelable {
    /**
     * Each readString()!! throws NullPointerException if the parcel holds a null string at that
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        BankPointItem.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(city)
        bankItem.writeToParcel(parcel, flags)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapContentOrderCash> {
            override fun createFromParcel(parcel: Parcel): MapContentOrderCash {
                return MapContentOrderCash(parcel)
            }

            override fun newArray(size: Int): Array<MapContentOrderCash?> {
                return arrayOfNulls(size)
            }
        }
    }
}
