/*
 * Parcels a node order and a code as two strings, written and read in that order; nodeOrder may
 * travel as null, while createFromParcel asserts code is non-null and throws if that slot is null.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class NodeAddressContent(
    val nodeOrder: String?,
    val code: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NodeAddressContent> {
        override fun createFromParcel(parcel: Parcel): NodeAddressContent {
            return NodeAddressContent(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NodeAddressContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeOrder)
        dest.writeString(code)
    }
}
