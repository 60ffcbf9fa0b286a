/*
 * Parcels a page of bank points together with optional paging numbers. Each nullable field is
 * written as a 0/1 presence int followed by its data. The list is written as a count and then each
 * item through BankPointItem's own writeToParcel. CREATOR reads the values back in exactly that
 * sequence.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

data class BankPointModel(
    val bankPoints: List<BankPointItem>?,
    val maxPageNumber: Int?,
    val maxPageSize: Int?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes just 0, while an empty list writes 1 then 0, so it comes back empty
        // rather than null. Two items write 1, 2, item, item.
        if (bankPoints == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bankPoints.size)
            bankPoints.forEach { it.writeToParcel(dest, flags) }
        }
        if (maxPageNumber == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maxPageNumber)
        }
        if (maxPageSize == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(maxPageSize)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<BankPointModel> {
        override fun createFromParcel(parcel: Parcel): BankPointModel {
            return BankPointModel(
                bankPoints = if (parcel.readInt() == 0) null
                else {
                    // The stored count presizes the list and sets how many BankPointItem reads
                    // follow.
                    val size = parcel.readInt()
                    ArrayList<BankPointItem>(size).apply {
                        repeat(size) {
                            add(BankPointItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                maxPageNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                maxPageSize = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BankPointModel?> = arrayOfNulls(size)
    }
}
