/*
 * Carries a display text, a key and an optional list of ColumnContent, and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor share one layout and must change
 * together: a presence int, then the list size and each item, then display, then key. CREATOR
 * hands reading to that constructor.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class ViewContent(
        val columnContent: List<ColumnContent>?,
        val display: String?,
        val key: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. Any nonzero marker counts as a present list, and a
     * size of 0 gives an empty list, not null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ColumnContent>(size)
                for (i in 0 until size) {
                    list.add(ColumnContent.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a 0 marker, otherwise as 1, the size and the items
        val columnContent = columnContent
        if (columnContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(columnContent.size)
            for (content in columnContent) {
                content.writeToParcel(dest, flags)
            }
        }
        // For a list of 2 items the parcel holds 1, 2, item one, item two, display, key.
        dest.writeString(display)
        dest.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewContent> {
        override fun createFromParcel(parcel: Parcel): ViewContent {
            return ViewContent(parcel)
        }

        override fun newArray(size: Int): Array<ViewContent?> {
            return arrayOfNulls(size)
        }
    }
}
