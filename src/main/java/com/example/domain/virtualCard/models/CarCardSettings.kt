/*
 * Parcelable settings for adding a new car: a flag and a logo URL, written as an int then a string
 * and read back in that same order.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CarCardSettings(
    val availableNewCar: Boolean,
    val logoUrlNewCar: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (availableNewCar) 1 else 0)
        writeString(logoUrlNewCar)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarCardSettings> {
            override fun createFromParcel(parcel: Parcel): CarCardSettings {
                return CarCardSettings(
                    availableNewCar = parcel.readInt() != 0,
                    logoUrlNewCar = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CarCardSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
