/*
 * Carries a list of new post office points plus optional page count and page size, and moves them
 * through an Android Parcel. writeToParcel writes a 0/1 null flag before each field, and the
 * Parcel constructor reads the fields back in the same order.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class NewPostOffice(
    val newPostOfficePoints: List<NewPostOfficePointModel>?,
    val maxPageNumber: Int?,
    val maxPageSize: Int?
) : Parcelable {
    /**
     * Reads must follow the exact write order: list flag, size, elements, then the flag and value
     * for each Int. One extra or missing read shifts every later field.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else mutableListOf<NewPostOfficePointModel>().apply {
            val arraySize = source.readInt()
            for (i in 0 until arraySize) {
                // Each element is decoded by the point's own CREATOR, which must consume exactly
                // the bytes that point's writeToParcel wrote.
                add(NewPostOfficePointModel.CREATOR.createFromParcel(source))
            }
        },
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (newPostOfficePoints == null) {
            writeInt(0)
        } else {
            // An empty list writes 1 then 0 and is read back as an empty list, not null.
            writeInt(1)
            writeInt(newPostOfficePoints.size)
            newPostOfficePoints.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // For example, maxPageNumber 5 writes 1 then 5, while null writes only 0.
        if (maxPageNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageNumber)
        }

        if (maxPageSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(maxPageSize)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPostOffice> = object : Parcelable.Creator<NewPostOffice> {
            override fun createFromParcel(source: Parcel): NewPostOffice = NewPostOffice(source)
            override fun newArray(size: Int): Array<NewPostOffice?> = arrayOfNulls(size)
        }
    }
}
