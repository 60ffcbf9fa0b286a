/*
 * Holds a franchise string with an optional list of OsagoPolicy entries and copies both to and
 * from an Android Parcel. writeToParcel and the Parcel constructor must use the same order: the
 * string, a 0/1 flag for the list, its count, then each policy in its own layout.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class OsagoPolicyFranchiseModel(
    val franchise: String?,
    val list: List<OsagoPolicy>?,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            mutableListOf<OsagoPolicy>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(OsagoPolicy.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(franchise)
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsagoPolicyFranchiseModel> {
        override fun createFromParcel(parcel: Parcel): OsagoPolicyFranchiseModel {
            return OsagoPolicyFranchiseModel(parcel)
        }

        override fun newArray(size: Int): Array<OsagoPolicyFranchiseModel?> {
            return arrayOfNulls(size)
        }
    }
}
