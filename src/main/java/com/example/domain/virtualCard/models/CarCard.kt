/*
 * Holds one car entry with an optional status and optional decline details, and parcels them.
 * Nullable status and decline are each preceded by a 0/1 marker so the reader knows whether data
 * follows, and status travels as its enum name.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class CarCard(
    val id: Int,
    val description: String,
    val logoUrl: String?,
    val status: CarStatus?,
    val decline: CarDecline?
): Parcelable {
    fun isAvailable(): Boolean {
        return status == CarStatus.AVAILABLE
    }

    companion object {
        const val MY_CAR_ID = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<CarCard> {
            override fun createFromParcel(parcel: Parcel) = with(parcel){
                CarCard(
                    id = readInt(),
                    description = readString()!!,
                    logoUrl = readString(),
                    status = if (readInt() == 0) null else CarStatus.valueOf(readString()!!),
                    decline = if (readInt() == 0) null else CarDecline.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CarCard>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(description)
        // writeString accepts null and readString returns it, so logoUrl needs no presence marker,
        // unlike status and decline.
        writeString(logoUrl)
        status.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(it.name)
            }
        }
        decline.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
    }
}
