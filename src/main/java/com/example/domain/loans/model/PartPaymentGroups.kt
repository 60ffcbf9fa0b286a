/*
 * Wraps a list of PartPaymentGroup entries for Parcel transfer. It flattens the list as a count
 * followed by each group's own parcel form, and reads it back in the same order.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentGroups(
    val groups: List<PartPaymentGroup>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PartPaymentGroups> {
        override fun createFromParcel(parcel: Parcel): PartPaymentGroups {
            // The count that writeToParcel writes first tells how many group records follow; an
            // empty list writes 0 and reads back as an empty list.
            val size = parcel.readInt()
            val groups = ArrayList<PartPaymentGroup>(size)
            repeat(size) {
                groups.add(PartPaymentGroup.CREATOR.createFromParcel(parcel))
            }
            return PartPaymentGroups(
                groups = groups
            )
        }

        override fun newArray(size: Int): Array<PartPaymentGroups?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // This must stay before the groups, since the creator reads the count first.
            writeInt(groups.size)
            groups.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
