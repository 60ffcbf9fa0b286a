/*
 * Wraps an optional TypeObj for Parcel transport, writing a presence flag before the nested object
 * so CREATOR knows whether to read it.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class SystemData(
    val type: TypeObj?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing follows; flag 1 means TypeObj's own fields follow, and
        // TypeObj.CREATOR reads them.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SystemData> {
            override fun createFromParcel(parcel: Parcel) = SystemData(
                parcel.readInt().let { exists ->
                    if (exists == 0) null else TypeObj.CREATOR.createFromParcel(parcel)
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<SystemData>(size)
        }
    }
}
