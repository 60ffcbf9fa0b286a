/*
 * Parcelable wrapper around a nullable list of nullable Device entries, using the same flag, size
 * and per-item flag encoding in both directions. Each present entry is serialized by Device
 * itself.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class Devices(
    val devices: List<Device?>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.takeIf { it.readInt() != 0 }?.let {
            // A leading 0 gives a null list; otherwise the size sets how many item flags are read,
            // so 1, 2, 1, <device>, 0 yields [device, null].
            ArrayList<Device?>().apply { repeat(parcel.readInt()) { add(parcel.takeIf { it.readInt() != 0 }?.let { Device.CREATOR.createFromParcel(parcel) }) } }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run{
        devices?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                it?.let {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }
        } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Devices> {
        override fun createFromParcel(parcel: Parcel): Devices {
            return Devices(parcel)
        }

        override fun newArray(size: Int): Array<Devices?> {
            return arrayOfNulls(size)
        }
    }
}
