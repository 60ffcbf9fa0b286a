/*
 * Holds one page of bank points with page limits and writes it to a Parcel. The list is stored as
 * a presence flag, its size, and then each BankPoint in its own encoding. Reader and writer must
 * keep the same field order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class BranchInfoBlock(
    val bankPoints: List<BankPoint>?,
    val maxPageNumber: Int?,
    val maxPageSize: Int?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<BranchInfoBlock> {
        override fun createFromParcel(parcel: Parcel): BranchInfoBlock {
            // Presence flag first, then the list size
            val bankPoints = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                // Points are read back to back in the order they were written. Any mismatch inside
                // BankPoint's encoding corrupts every later point and both paging ints.
                MutableList(listSize){
                    BankPoint.createFromParcel(parcel)
                }
            }
            // Each nullable Int is a flag and then its value: 3 is written as 1 then 3, and null
            // as a single 0.
            val maxPageNumber = if(parcel.readInt() == 0) null else parcel.readInt()
            val maxPageSize = if(parcel.readInt() == 0) null else parcel.readInt()
            return BranchInfoBlock(bankPoints, maxPageNumber, maxPageSize)
        }

        override fun newArray(size: Int): Array<BranchInfoBlock?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(bankPoints == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(bankPoints.size)
            bankPoints.forEach { it.writeToParcel(parcel, flags) }
        }

        if(maxPageNumber == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxPageNumber)
        }

        if(maxPageSize == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxPageSize)
        }
    }
}
