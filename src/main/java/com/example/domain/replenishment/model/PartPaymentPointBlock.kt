/*
 * Carries a page of part payment points plus optional page count and page size through an Android
 * Parcel. The layout matches NewPostOffice: a 0/1 null flag, then the list size and elements, then
 * a flag and value for each Int. The Parcel constructor reads the fields in that order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentPointBlock(
    val partPaymentPoints: List<PartsPaymentPoint>?,
    val maxPageNumber: Int?,
    val maxPageSize: Int?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or the Int fields are taken from element
     * bytes.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else mutableListOf<PartsPaymentPoint>().apply {
            val arraySize = source.readInt()
            for (i in 0 until arraySize) {
                // Each element is decoded by PartsPaymentPoint.CREATOR, which must consume exactly
                // what its writeToParcel wrote.
                add(PartsPaymentPoint.CREATOR.createFromParcel(source))
            }
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (partPaymentPoints == null) {
            writeInt(0)
        } else {
            // An empty list writes 1 then 0 and comes back as an empty list, while null writes
            // only 0.
            writeInt(1)
            writeInt(partPaymentPoints.size)
            partPaymentPoints.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (maxPageNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageNumber)
        }

        // For example, a page size of 20 writes 1 then 20.
        if (maxPageSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageSize)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartPaymentPointBlock> =
            object : Parcelable.Creator<PartPaymentPointBlock> {
                override fun createFromParcel(source: Parcel): PartPaymentPointBlock =
                    PartPaymentPointBlock(source)

                // The array starts filled with nulls; callers fill it.
                override fun newArray(size: Int): Array<PartPaymentPointBlock?> = arrayOfNulls(size)
            }
    }
}
