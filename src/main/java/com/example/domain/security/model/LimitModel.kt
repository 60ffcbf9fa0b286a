/*
 * Parcelable holder of three nullable integers: a mutable current value plus min and default. Each
 * is stored as a presence flag, followed by the value only when present, in the same order on
 * write and on read.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class LimitModel(
    var current: Int?,
    val min: Int?,
    val default: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.takeIf { it.readInt() != 0 }?.let { parcel.readInt() },
        parcel.takeIf { it.readInt() != 0 }?.let { parcel.readInt() },
        parcel.takeIf { it.readInt() != 0 }?.let { parcel.readInt() }
    )

    /**
     * For current = 5, min = null and default = 10, the parcel receives 1, 5, 0, 1, 10.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        current?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        min?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        default?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitModel> {
        override fun createFromParcel(parcel: Parcel): LimitModel {
            return LimitModel(parcel)
        }

        override fun newArray(size: Int): Array<LimitModel?> {
            return arrayOfNulls(size)
        }
    }
}
