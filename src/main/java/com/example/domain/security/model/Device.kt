/*
 * Parcelable device record of four nullable strings and a mutable nullable state flag. Fields are
 * written and read in declaration order, and both the Parcel constructor and writeToParcel must
 * keep that order.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class Device(
    val imei: String?,
    val model: String?,
    val date: String?,
    var state: Boolean?,
    val device_id: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }?.let { it.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run{
        writeString(imei)
        writeString(model)
        writeString(date)
        // A nullable Boolean takes two ints: 0 for null, otherwise 1 followed by 1 for true or 0
        // for false, so false writes 1, 0.
        state?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeString(device_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
