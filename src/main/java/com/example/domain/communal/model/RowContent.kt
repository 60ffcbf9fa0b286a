/*
 * Holds one row as an optional list of cells plus two mutable integer indexes, both defaulting to
 * 0, and passes them through an Android Parcel in a fixed order: list flag, size, cells, then
 * indexName and indexKey.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class RowContent(
    val cell: List<CellContent>?,
    var indexName: Int = 0,
    var indexKey: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Presence flag, then size, then the elements
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<CellContent>(size).apply {
                repeat(size) {
                    // Elements carry no per-item null flag, so every cell in the list must be
                    // non-null and is written in full.
                    add(CellContent.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cell == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cell.size)
            for (i in cell) {
                i.writeToParcel(dest, flags)
            }
        }
        // The indexes come after the cells, so the constructor reaches them only after consuming
        // every cell.
        dest.writeInt(indexName)
        dest.writeInt(indexKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RowContent> {
        override fun createFromParcel(parcel: Parcel): RowContent {
            return RowContent(parcel)
        }

        override fun newArray(size: Int): Array<RowContent?> {
            return arrayOfNulls(size)
        }
    }
}
