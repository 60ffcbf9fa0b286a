/*
 * Describes a button with optional order, availability, name, type and icon, and parcels it by
 * hand. Each nullable field that is not a string gets a 0 or 1 presence marker first, so null
 * survives the round trip.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.icons.model.IconServer

class ButtonData(
    val order: Int?,
    val available: Boolean?,
    val name: String?,
    val type: String?,
    val icon: IconServer?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ButtonData> {
        override fun createFromParcel(parcel: Parcel): ButtonData {
            // Markers are read before values. For example, order 5 is stored as 1 then 5 and a
            // null order as a lone 0; available true is stored as 1 then 1.
            return ButtonData(
                order = if (parcel.readInt() == 0) null else parcel.readInt(),
                available = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                name = parcel.readString(),
                type = parcel.readString(),
                icon = if (parcel.readInt() != 0) IconServer.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ButtonData>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }

        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (available) 1 else 0))
        }

        parcel.writeString(name)
        parcel.writeString(type)
        // The icon is written inline rather than as a Parcelable, so the reader must call
        // IconServer.createFromParcel directly.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
    }
}
